package com.mellano.fuse.push;

/**
 * The payload PushService.push(PushPayload) sends and PushResponseListener reports on.
 */
public class PushPayload extends Payload {
}
