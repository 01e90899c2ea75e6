/*
 * Serializable description of a paged search: a page number and size, plus ordered lists of
 * FilterCriteria and SortCriteria that share the column type T. The no-arg constructor starts both
 * lists empty, while the full constructor and the setters store whatever list they get, null
 * included. The add methods create a missing list before appending, and toString prints a null
 * list and an empty list alike as "empty".
 */
package com.mellano.hub.common.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchRequest<T> implements Serializable {

	private static final long serialVersionUID = 3487890978739950717L;
	private Integer pageNumber;
	private Integer pageSize;
	private List<FilterCriteria<T>> filterCriteria = new ArrayList<FilterCriteria<T>>();
	private List<SortCriteria<T>> sortCriteria = new ArrayList<SortCriteria<T>>();
	
	public SearchRequest() {}
	
	/**
	 * Keeps references to the passed lists, so later changes the caller makes to those lists show
	 * up in this request.
	 */
	public SearchRequest(Integer pageNumber, Integer pageSize,
			List<FilterCriteria<T>> filterCriteria,
			List<SortCriteria<T>> sortCriteria) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.filterCriteria = filterCriteria;
		this.sortCriteria = sortCriteria;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public List<FilterCriteria<T>> getFilterCriteria() {
		return filterCriteria;
	}
	public void setFilterCriteria(List<FilterCriteria<T>> filterCriteria) {
		this.filterCriteria = filterCriteria;
	}
	public List<SortCriteria<T>> getSortCriteria() {
		return sortCriteria;
	}
	public void setSortCriteria(List<SortCriteria<T>> sortCriteria) {
		this.sortCriteria = sortCriteria;
	}

	/**
	 * Appends in call order. A null list left by the constructor or a setter is first replaced
	 * with a new ArrayList.
	 */
	public void addSingleFilterCriteria(FilterCriteria<T> singleCriteria) {
		if (filterCriteria == null) {
			filterCriteria = new ArrayList<FilterCriteria<T>>();
		}
		filterCriteria.add(singleCriteria);
	}

	/**
	 * Works the same way as addSingleFilterCriteria, but for the sort list.
	 */
	public void addSingleSortCriteria(SortCriteria<T> singleCriteria) {
		if (sortCriteria == null) {
			sortCriteria = new ArrayList<SortCriteria<T>>();
		}
		sortCriteria.add(singleCriteria);
		
	}
	

	@Override
	public String toString() {
		// Output is labelled PagingCriteria, and each criterion is followed by a space. For
		// example, an empty request prints "[PagingCriteria] pageNumber: null, pageSize: null,
		// filterCriteria: empty, sortCriteria: empty [end of PagingCriteria]".
		StringBuffer s = new StringBuffer("[PagingCriteria]");
		s.append(" pageNumber: ").append(pageNumber);
		s.append(", pageSize: ").append(pageSize);
		s.append(", filterCriteria: ");
		if (filterCriteria == null || filterCriteria.isEmpty()) {
			s.append("empty");
		} else {
			for (FilterCriteria<T> fc : filterCriteria) {
				s.append(fc).append(" ");				
			}
		}
		s.append(", sortCriteria: ");
		if (sortCriteria == null || sortCriteria.isEmpty()) {
			s.append("empty");
		} else {
			for (SortCriteria<T> sc : sortCriteria) {
				s.append(sc).append(" ");				
			}
		}
		s.append(" [end of PagingCriteria]");
		return s.toString();		
	}

	
}
