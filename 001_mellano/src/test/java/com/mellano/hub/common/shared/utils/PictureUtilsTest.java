/*
 * Checks that PictureUtils returns a picture unchanged when it fits the size limit and otherwise
 * returns a smaller JPEG, using generated test pictures. It covers both the setMaxImageSize plus
 * resizePicture path and resizeByJava on its own. Each case expects a 400x300 source to come back
 * as 40x30.
 */
package com.mellano.hub.common.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.shared.exceptions.HubException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * PictureUtils: pictures within the size limit pass through untouched, larger ones are resized with
 * JMagick (native library from Debian libjmagick6-jni, see .ci/run) or with ImageIO.
 */
public class PictureUtilsTest {

	@Test
	public void keepsPicturesWithinTheLimitAndShrinksLargerOnesWithJMagick() throws Exception {
		byte[] jpeg = noisyJpeg(400, 300);
		PictureUtils utils = new PictureUtils();
		// With the limit equal to the picture's own length, assertSame expects the same array
		// instance back, so a picture exactly at the limit is neither copied nor re-encoded.
		utils.setMaxImageSize(jpeg.length);
		assertSame(jpeg, utils.resizePicture(jpeg));

		// A quarter of the original length forces a resize; the checks below expect a 40x30 JPEG
		// that fits within that limit.
		utils.setMaxImageSize(jpeg.length / 4);
		byte[] resized = utils.resizePicture(jpeg);
		assertTrue(resized.length <= jpeg.length / 4);
		assertJpeg40x30(resized);

		// a PNG is read as PNG and comes back as JPEG too
		byte[] png = noisyPicture(400, 300, "png");
		utils.setMaxImageSize(png.length / 4);
		assertJpeg40x30(utils.resizePicture(png));
	}

	/**
	 * The format is read from the name of the first ImageIO reader that accepts the bytes, so this
	 * fails on PNG output even if the dimensions match.
	 */
	private static void assertJpeg40x30(byte[] picture) throws Exception {
		assertEquals("JPEG", ImageIO.getImageReaders(ImageIO.createImageInputStream(new ByteArrayInputStream(picture)))
				.next().getFormatName());
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
		assertEquals(40, image.getWidth());
		assertEquals(30, image.getHeight());
	}

	@Test
	public void resizesWithImageIo() throws Exception {
		PictureUtils utils = new PictureUtils();
		// resizeByJava is called with no size limit set and still gives 40x30 from 400x300.
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(utils.resizeByJava(noisyJpeg(400, 300))));
		assertEquals(40, image.getWidth());
		assertEquals(30, image.getHeight());
	}

	@Test(expected = HubException.class)
	public void refusesBytesThatAreNoPicture() throws Exception {
		new PictureUtils().resizeByJava("no picture".getBytes("UTF-8"));
	}

	private static byte[] noisyJpeg(int width, int height) throws Exception {
		return noisyPicture(width, height, "jpg");
	}

	/**
	 * Draws 400 randomly coloured 20x20 squares so the picture compresses poorly and is large
	 * enough to need shrinking; the fixed seed 7 makes the bytes the same on every run.
	 */
	private static byte[] noisyPicture(int width, int height, String format) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		Random random = new Random(7);
		for (int i = 0; i < 400; i++) {
			g.setColor(new Color(random.nextInt(0xFFFFFF)));
			g.fillRect(random.nextInt(width), random.nextInt(height), 20, 20);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, format, out);
		return out.toByteArray();
	}
}
