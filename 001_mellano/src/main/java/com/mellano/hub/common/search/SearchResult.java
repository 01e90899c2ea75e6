/*
 * Serializable result page: a list of items of type T plus a numOfItems count that starts at 0.
 * The count is set separately, so it can differ from results.size().
 */
package com.mellano.hub.common.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResult<T> implements Serializable {
	
	private static final long serialVersionUID = -6219125296666547030L;
	
	private Long numOfItems=0L;
	private List<T> results = new ArrayList<T>();

	public SearchResult() {}
	
	public SearchResult(Long numOfItems, List<T> results) {
		this.numOfItems = numOfItems;
		this.results = results;
	}

	public Long getNumOfItems() {
		return numOfItems;
	}
	public void setNumOfItems(Long numOfItems) {
		this.numOfItems = numOfItems;
	}
	public List<T> getResults() {
		return results;
	}
	public void setResults(List<T> results) {
		this.results = results;
	}
	
	/**
	 * Creates a new list if a setter or the constructor left it null; numOfItems stays unchanged.
	 */
	public void addSingleResult(T singleResult) {
		if (results == null) {
			this.results = new ArrayList<T>();
		}
		results.add(singleResult);
	}
	
}
