/*
 * Serializable, mutable holder for one bundle of an application version: two identifiers, a media
 * format id, an array of device ids and a collection of BinaryDetails. Equality and hashing use
 * all five fields. The device id array is compared and hashed by its contents through Arrays, so
 * two bundles built from separate but equal arrays match. Because every field can be changed after
 * construction, changing one while the object sits in a hash-based collection changes its hash.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class ApplicationVersionBundleDetails implements Serializable
{
	private static final long	serialVersionUID	= 1395394739570330595L;
	private String				bundleId;
	private String				bundleName;
	private String				mediaFormatId;
	private String[]			mobileDeviceIds;
	/**
	 * Starts as an empty ArrayList, so an object built with the no-arg constructor never returns
	 * null from getBinariesDetails until null is set. The five-argument constructor replaces it
	 * with whatever is passed, null included.
	 */
	private Collection<BinaryDetails>	binariesDetails	= new ArrayList<BinaryDetails>();

	public ApplicationVersionBundleDetails()
	{
	}

	public ApplicationVersionBundleDetails(String bundleId, String bundleName, String mediaFormatId, String[] mobileDeviceIds,
			Collection<BinaryDetails> binariesDetails)
	{
		super();
		this.bundleId = bundleId;
		this.bundleName = bundleName;
		this.mediaFormatId = mediaFormatId;
		// The array and the collection are stored as given, not copied, so later changes made by
		// the caller show here and alter equals and hashCode.
		this.mobileDeviceIds = mobileDeviceIds;
		this.binariesDetails = binariesDetails;
	}

	public String getBundleId()
	{
		return bundleId;
	}

	public void setBundleId(String bundleId)
	{
		this.bundleId = bundleId;
	}

	public String getBundleName()
	{
		return bundleName;
	}

	public void setBundleName(String bundleName)
	{
		this.bundleName = bundleName;
	}

	public String getMediaFormatId()
	{
		return mediaFormatId;
	}

	public void setMediaFormatId(String mediaFormatId)
	{
		this.mediaFormatId = mediaFormatId;
	}

	/**
	 * Returns the stored array itself; writing into it changes this object's state.
	 */
	public String[] getMobileDeviceIds()
	{
		return mobileDeviceIds;
	}

	public void setMobileDeviceIds(String[] mobileDeviceIds)
	{
		this.mobileDeviceIds = mobileDeviceIds;
	}

	public Collection<BinaryDetails> getBinariesDetails()
	{
		return binariesDetails;
	}

	public void setBinariesDetails(Collection<BinaryDetails> binariesDetails)
	{
		this.binariesDetails = binariesDetails;
	}

	@Override
	public int hashCode()
	{
		// Null fields add 0, and Arrays.hashCode(null) is also 0. With every field null the steps
		// give 31, 961, 29791, 923521 and finally 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((binariesDetails == null) ? 0 : binariesDetails.hashCode());
		result = prime * result + ((bundleId == null) ? 0 : bundleId.hashCode());
		result = prime * result + ((bundleName == null) ? 0 : bundleName.hashCode());
		result = prime * result + ((mediaFormatId == null) ? 0 : mediaFormatId.hashCode());
		result = prime * result + Arrays.hashCode(mobileDeviceIds);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain instance, even with equal fields.
		if (getClass() != obj.getClass())
			return false;
		ApplicationVersionBundleDetails other = (ApplicationVersionBundleDetails) obj;
		if (binariesDetails == null)
		{
			if (other.binariesDetails != null)
				return false;
		}
		else if (!binariesDetails.equals(other.binariesDetails))
			return false;
		if (bundleId == null)
		{
			if (other.bundleId != null)
				return false;
		}
		else if (!bundleId.equals(other.bundleId))
			return false;
		if (bundleName == null)
		{
			if (other.bundleName != null)
				return false;
		}
		else if (!bundleName.equals(other.bundleName))
			return false;
		if (mediaFormatId == null)
		{
			if (other.mediaFormatId != null)
				return false;
		}
		else if (!mediaFormatId.equals(other.mediaFormatId))
			return false;
		// Arrays.equals treats two null arrays as equal and otherwise compares element by element
		// in order.
		if (!Arrays.equals(mobileDeviceIds, other.mobileDeviceIds))
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("ApplicationVersionBundleDetails [bundleId=");
		builder.append(bundleId);
		builder.append(", bundleName=");
		builder.append(bundleName);
		builder.append(", mediaFormatId=");
		builder.append(mediaFormatId);
		builder.append(", mobileDeviceIds=");
		// Arrays.toString prints the device ids themselves rather than the array's identity
		// string.
		builder.append(Arrays.toString(mobileDeviceIds));
		builder.append(", binariesDetails=");
		builder.append(binariesDetails);
		builder.append("]");
		return builder.toString();
	}

}
