/*
 * Bundles the parts of a map-reduce run: a target collection, map, reduce and finalize functions
 * held as text, an output collection name and a query map, with the fixed key
 * "generalMapReduceKey". It can be built in one step with the six-argument constructor, or started
 * empty and filled through setters.
 */
package com.mellano.hub.common.eventlogger.request;

import java.io.Serializable;
import java.util.Map;

public class MapReduceRequest implements ELDataRequest, Serializable {

	private static final long serialVersionUID = -8732348063829209936L;
	
	private String targetCollection;
	private String mapFunction;
	private String reduceFunction;
	private String finalizeFunction;
	private String outputCollection;
	/**
	 * Held by reference with no copy, so entries the caller later adds or removes are seen by
	 * whoever reads getQuery.
	 */
	private Map<String, Object> query;

	public MapReduceRequest() {
		super();
	}

	/**
	 * None of the six values is checked: the function texts are kept exactly as passed, and any of
	 * them may be null.
	 */
	public MapReduceRequest(String targetCollection, String mapFunction, String reduceFunction, String finalizeFunction, String outputCollection, Map<String, Object> query) {
		this.targetCollection = targetCollection;
		this.mapFunction = mapFunction;
		this.reduceFunction = reduceFunction;
		this.finalizeFunction = finalizeFunction;
		this.outputCollection = outputCollection;
		this.query = query;
	}

	public String getTargetCollection() {
		return targetCollection;
	}

	public void setTargetCollection(String targetCollection) {
		this.targetCollection = targetCollection;
	}

	public String getMapFunction() {
		return mapFunction;
	}

	public void setMapFunction(String mapFunction) {
		this.mapFunction = mapFunction;
	}

	public String getReduceFunction() {
		return reduceFunction;
	}

	public void setReduceFunction(String reduceFunction) {
		this.reduceFunction = reduceFunction;
	}

	public String getFinalizeFunction() {
		return finalizeFunction;
	}

	public void setFinalizeFunction(String finalizeFunction) {
		this.finalizeFunction = finalizeFunction;
	}

	public String getOutputCollection() {
		return outputCollection;
	}

	public void setOutputCollection(String outputCollection) {
		this.outputCollection = outputCollection;
	}

	public Map<String, Object> getQuery() {
		return query;
	}

	public void setQuery(Map<String, Object> query) {
		this.query = query;
	}

	@Override
	public String getKey() {
		return "generalMapReduceKey";
	}
	
}
