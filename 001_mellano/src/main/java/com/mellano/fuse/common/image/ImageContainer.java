/*
 * Exposes an image held either as raw bytes or as a URL, with checks for whether each is present
 * or valid.
 */
package com.mellano.fuse.common.image;

public  interface ImageContainer{

	public String getId();
	
	public String getUserId();
	
	public String getSuggestedImageFileName();
	
	public String getImageURL();
	
	public byte[] getImage();
	
	public boolean hasImage();
	
	public boolean hasValidImageURL();
	
	public void setImageURL(String imageURL);

	public void setImageURLsource(String imageURLSource);

	public void setImage(byte[] image);
	
}
