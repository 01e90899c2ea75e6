/*
 * Contract for turning one string into an encoded string, failing with HubException.
 */
package com.mellano.fuse.utils;

import com.mellano.hub.common.shared.exceptions.HubException;

public interface IEncoder {
  String encode(String string) throws HubException;
}
