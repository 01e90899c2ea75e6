/*
 * Holds three string fields, sc, si and id, and defines equality by the values of all three.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import java.io.Serializable;

public class UnlinkStructure implements Serializable {

	private static final long serialVersionUID = -3330480668018179656L;
	private String sc;
	private String si;
	private String id;

	public String getSc() {
		return sc;
	}

	public void setSc(String sc) {
		this.sc = sc;
	}

	public String getSi() {
		return si;
	}

	public void setSi(String si) {
		this.si = si;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Folds id, then sc, then si into the result with multiplier 31, a null field counting as
		// 0. It uses exactly the fields equals compares, so equal objects get equal hash codes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((sc == null) ? 0 : sc.hashCode());
		result = prime * result + ((si == null) ? 0 : si.hashCode());
		return result;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Comparing getClass() means an instance of a subclass is never equal to one of this
		// class, even with the same field values.
		if (obj == null || getClass() != obj.getClass())
			return false;
		UnlinkStructure other = (UnlinkStructure) obj;
		return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(sc, other.sc)
				&& java.util.Objects.equals(si, other.si);
	}

	@Override
	public String toString() {
		return "UnlinkStructure [sc=" + sc + ", si=" + si + ", id=" + id + "]";
	}

}
