/*
 * Marker interface for callback payloads; it adds nothing beyond Serializable.
 */
package com.mellano.fuse.callback.message;

import java.io.Serializable;

public interface Callback extends Serializable{

}
