package com.mellano.fuse.callback.message;

import java.io.Serializable;

/**
 * Account matched for a suggested user.
 */
public class MatchedAccount implements Serializable {

	private static final long serialVersionUID = 1L;

}
