/*
 * Implements IEncoder with Spring's Md5PasswordEncoder and a null salt, so equal inputs always
 * give equal output.
 */
package com.mellano.fuse.utils;

import com.mellano.hub.common.shared.exceptions.HubException;

import org.springframework.security.authentication.encoding.Md5PasswordEncoder;

public class Md5Encoder implements IEncoder {

    private Md5PasswordEncoder encoder = new Md5PasswordEncoder();
    
    @Override
    public String encode(final String string) throws HubException {
	return encoder.encodePassword(string, null);
    }

}
