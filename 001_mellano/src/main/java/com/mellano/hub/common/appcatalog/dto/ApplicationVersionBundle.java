/*
 * Mutable value object for one bundle of an application version: an id, a name, a media format id,
 * the ids of its target mobile devices and a collection of binaries. Equality and hashing compare
 * all five fields, using content comparison for the device-id array, so bundles can serve as keys
 * in hash-based collections as long as they are not changed while stored there.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class ApplicationVersionBundle implements Serializable {

	private static final long serialVersionUID = 1395394739570330595L;
	
	private String bundleId;
	private String bundleName;
	private String mediaFormatId;
	private String[] mobileDeviceIds;
	
	/**
	 * Starts as an empty ArrayList. The five-argument constructor and the setter replace it with
	 * the caller's collection, which may be null.
	 */
	private Collection<Binary> binaries = new ArrayList<Binary>();
	
	public ApplicationVersionBundle() {
		
	}
	
	/**
	 * Stores the array and the collection references as given, without copying them.
	 */
	public ApplicationVersionBundle(String bundleId, String bundleName, String mediaFormatId,
			String[] mobileDeviceIds, Collection<Binary> binaries) {
		super();
		this.bundleId = bundleId;
		this.bundleName = bundleName;
		this.mediaFormatId = mediaFormatId;
		this.mobileDeviceIds = mobileDeviceIds;
		this.binaries = binaries;
	}

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public String getBundleName() {
		return bundleName;
	}

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
	}

	public String getMediaFormatId() {
		return mediaFormatId;
	}

	public void setMediaFormatId(String mediaFormatId) {
		this.mediaFormatId = mediaFormatId;
	}

	public String[] getMobileDeviceIds() {
		return mobileDeviceIds;
	}

	public void setMobileDeviceIds(String[] mobileDeviceIds) {
		this.mobileDeviceIds = mobileDeviceIds;
	}

	public Collection<Binary> getBinaries() {
		return binaries;
	}

	public void setBinaries(Collection<Binary> binaries) {
		this.binaries = binaries;
	}

	/**
	 * Folds each field in as result = 31 * result + fieldHash, with 0 for a null field. For a new
	 * bundle from the no-argument constructor, the empty list hashes to 1, giving 32, 992, 30752
	 * and 953312, and then the null array adds 0 for a final value of 29552672.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((binaries == null) ? 0 : binaries.hashCode());
		result = prime * result
				+ ((bundleId == null) ? 0 : bundleId.hashCode());
		result = prime * result
				+ ((bundleName == null) ? 0 : bundleName.hashCode());
		result = prime * result
				+ ((mediaFormatId == null) ? 0 : mediaFormatId.hashCode());
		// Arrays.hashCode hashes the elements, so two arrays with equal contents give the same
		// value, and a null array gives 0.
		result = prime * result + Arrays.hashCode(mobileDeviceIds);
		return result;
	}

	/**
	 * Checks the same five fields as hashCode, so equal bundles always have equal hashes.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ApplicationVersionBundle other = (ApplicationVersionBundle) obj;
		// Uses the collection's own equals. For ArrayList that means the same Binary elements in
		// the same order, each compared with Binary.equals.
		if (binaries == null) {
			if (other.binaries != null)
				return false;
		} else if (!binaries.equals(other.binaries))
			return false;
		if (bundleId == null) {
			if (other.bundleId != null)
				return false;
		} else if (!bundleId.equals(other.bundleId))
			return false;
		if (bundleName == null) {
			if (other.bundleName != null)
				return false;
		} else if (!bundleName.equals(other.bundleName))
			return false;
		if (mediaFormatId == null) {
			if (other.mediaFormatId != null)
				return false;
		} else if (!mediaFormatId.equals(other.mediaFormatId))
			return false;
		// Compares the elements in order. Two null arrays count as equal, but a null array and an
		// empty one do not.
		if (!Arrays.equals(mobileDeviceIds, other.mobileDeviceIds))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ApplicationVersionBundle [bundleId=");
		builder.append(bundleId);
		builder.append(", bundleName=");
		builder.append(bundleName);
		builder.append(", mediaFormatId=");
		builder.append(mediaFormatId);
		builder.append(", mobileDeviceIds=");
		builder.append(Arrays.toString(mobileDeviceIds));
		builder.append(", binaries=");
		builder.append(binaries);
		builder.append("]");
		return builder.toString();
	}
	
}
