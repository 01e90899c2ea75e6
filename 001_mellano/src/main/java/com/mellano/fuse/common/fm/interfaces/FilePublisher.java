/*
 * Publishes content, given as bytes or a stream, and returns a URL for it.
 */
package com.mellano.fuse.common.fm.interfaces;

import java.io.InputStream;
import java.net.URL;

public interface FilePublisher {

	public URL publish(byte[] content, String suggestedFileName);

	public URL publish(InputStream inputStream, String suggestedFileName);
}
