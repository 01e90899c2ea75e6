/*
 * Shrinks image bytes to a thumbnail in two ways. resizePicture returns pictures of at most
 * maxImageSize bytes unchanged; larger ones are scaled with ImageMagick to imageWidth by
 * imageHeight, encoded as JPEG and minified until the encoding fits. resizeByJava always decodes
 * with ImageIO, draws into the configured size and writes JPEG, with no size check. Both read
 * per-instance settings, so setters must run before resizing, and both wrap library failures in
 * HubException.
 */
package com.mellano.hub.common.shared.utils;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import magick.ImageInfo;
import magick.MagickException;
import magick.MagickImage;

public class PictureUtils {
	
	private static Logger logger = LoggerService.getLogger(PictureUtils.class);
	/**
	 * Byte limit for resizePicture. Zero sends every non-empty picture through scaling but skips
	 * the minify loop, and a negative value makes resizePicture throw.
	 */
	private int maxImageSize = 60000;
	private int imageHeight = 30;
	private int imageWidth = 40;

	public byte[] resizePicture(byte[] picture) throws HubException {
	
		logger.debug("Entered resizePicture method  with picture of length [{0}]", picture.length);

		byte[] resizedPicture = null;
		
		if(getMaxImageSize() < 0){

			logger.debug("resizePicture: maxSize value must be positive number or zero: [{0}]", getMaxImageSize());
			throw new IllegalArgumentException("maxSize value must be positive number or zero");
		}
		
		if(picture.length > getMaxImageSize()){

			logger.debug("resizePicture: image size is bigger than maxSize.");

			try{

				// The picture is read in its own format; JPEG is set for the output only.
				ImageInfo imageInfo = new ImageInfo();
				MagickImage magickImage = new MagickImage(imageInfo,picture);
				imageInfo.setMagick("JPEG");

				logger.debug("resizePicture: created new MagickImage");

				// Scales to the configured width and height, 40 by 30 by default.
				magickImage = magickImage.scaleImage(getImageWidth(), getImageHeight());

				logger.debug("resizePicture: scaled the MagickImage, width is [{0}], height is [{1}]", getImageWidth(), getImageHeight());

				// Encodes before the first size check; the loop below re-encodes after each minify
				// in the same way.
				magickImage.imageToBlob(imageInfo);

				logger.debug("resizePicture: scaled the MagickImage, image size is  [{0}]", magickImage.sizeBlob());

				// Skipped for a zero limit, since no encoding can be at most zero bytes and the
				// loop would never end. With the 60000 default, minifying repeats until the JPEG
				// is no larger than 60000 bytes.
				if(getMaxImageSize() > 0){

					while(magickImage.sizeBlob() > getMaxImageSize()){

						magickImage = magickImage.minifyImage();
						magickImage.imageToBlob(imageInfo);

						logger.debug("resizePicture: applied the minify() to the MagickImage, image size is  [{0}]", magickImage.sizeBlob());
					}

				}

				// Encodes once more to obtain the bytes of the final image.
				resizedPicture = magickImage.imageToBlob(imageInfo);

			}catch(MagickException e){
				
				throw new HubException("Failed to resize picture", e);
			}
		} else{
			
			resizedPicture = picture;
		}
		
		logger.debug("resizePicture: returning image of size [{0}]", resizedPicture.length);

		return resizedPicture;
	}
	
	public int getMaxImageSize() {

		return maxImageSize;
	}

	public void setMaxImageSize(int maxImageSize) {
		
		this.maxImageSize = maxImageSize;
	}

	public int getImageHeight() {
		
		return imageHeight;
	}

	public void setImageHeight(int imageHeight) {
		
		this.imageHeight = imageHeight;
	}

	public int getImageWidth() {

		return imageWidth;
	}

	public void setImageWidth(int imageWidth) {

		this.imageWidth = imageWidth;
	}
	
	public byte[] resizeByJava(byte[] inputImage) throws HubException{
		
		try{
			
			InputStream imageStream = new BufferedInputStream(new ByteArrayInputStream(inputImage));
			Image image = ImageIO.read(imageStream);
			if(image == null){
				throw new IOException("Unsupported image format");
			}
			
			// The image is drawn into exactly this size, so an 800 by 600 input becomes 40 by 30
			// with default settings, and other aspect ratios are stretched.
			int thumbWidth = this.imageWidth;
			int thumbHeight = this.imageHeight;
			
			// The RGB target has no alpha channel, matching the JPEG output, which carries no
			// transparency.
			BufferedImage thumbImage = new BufferedImage(thumbWidth, thumbHeight, BufferedImage.TYPE_INT_RGB);
			
			Graphics2D graphics2D = thumbImage.createGraphics();
			graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			graphics2D.drawImage(image, 0, 0, thumbWidth, thumbHeight, null);
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(thumbImage, "jpg", out);
			
			return out.toByteArray();
		} catch(IOException e){
			
			throw new HubException("Failed to resize picture", e);
		}
		
	}

}
