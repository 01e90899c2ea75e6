/*
 * Names the four channels: voice, video, instant message and email.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum CommunicationMethod {
 VOIP, VIDEO, IM, EMAIL
}
