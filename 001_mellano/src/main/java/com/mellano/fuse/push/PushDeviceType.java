package com.mellano.fuse.push;

public enum PushDeviceType {
	/** 
	 * Apple
	 */
	iOS,
	/**
	 * Android Device
	 */
	Android,
	/**
	 * Google Android Device
	 */
	AndroidGcm
	
	
	}
