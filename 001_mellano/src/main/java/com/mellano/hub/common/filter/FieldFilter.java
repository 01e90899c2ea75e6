package com.mellano.hub.common.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.util.StringUtils;

public class FieldFilter implements Serializable {

	private static final long serialVersionUID = -1316447858370359586L;

	private String path;

	/**
	 * The pattern is usually an actual value to search for unless its a string in which case it will use a like filter
	 */
	private Object pattern;

	public FieldFilter(String pPath, Object pPattern) {
		path = pPath;
		pattern = pPattern;
	}
	
	public FieldFilter(){
		
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Object getPattern() {
		return pattern;
	}

	public void setPattern(Object pattern) {
		this.pattern = pattern;
	}

	public List<String> getPathAsList() {
		// Splits on every dot, so "objectKey.name" gives ["objectKey", "name"]. The list is
		// fixed-size and backed by the array.
		List<String> pathList = Arrays.asList(StringUtils.delimitedListToStringArray(path, "."));

		return pathList;
	}
	
	   /**
     * Uses the given cb, root entity, and filterSpecList to get a list of predicates. 
     */
    public static <T, X> List<Predicate> createPredicates(List<FieldFilter> filterList, CriteriaBuilder cb, Root<X> rootEntity) {

        List<Predicate> criteria = new ArrayList<Predicate>();

        // A null or empty filter list yields an empty predicate list, not null.
        if (filterList != null && filterList.size() > 0) {
            for (FieldFilter filter : filterList) {
                Path<String> path =  createPath(filter.getPathAsList(), rootEntity); 

                if(path == null){
                	continue;//skip field with no path.
                }
                
                // A String pattern is passed to LIKE unchanged, so the caller must supply any '%'
                // or '_' wildcards. Without them it matches only the exact text.
                if (filter.getPattern() instanceof String) {
                    criteria.add(cb.like(path, (String) filter.getPattern()));
                    
                } else 
                {
                    criteria.add(cb.equal(path, filter.getPattern()));

                }
            }
        }
        return criteria;
    }
	
    /**
     * Given an ordered path list this method returns the path within the rootEntity. For example: "objectKey.name" would return an object within the root entity a table called "objectKey"
     * with a column "name". Also if the path was just "objectKey" it would return the table "objectKey" as a path.
     * The list can be nested like "a.b.c" where a maps to a table in root entity and "b" maps to a table in "a" and c is a column/field within b.
     * Returns null for a null or empty pathList.
     */
    public static <X> Path<String> createPath(List<String> pathList, Root<X> rootEntity) {
    	
    	if(pathList == null || pathList.size() == 0) {
    		return null;
    	}

        Join<String, String> join = null;
        Path<String> path;
        // The loop runs size - 1 times, so a one-element path makes no join and falls through to
        // rootEntity.get below.
        for (int i = 0; i < pathList.size() - 1; i++) { //need to subtract one because the last entry should be the field to filter on not an actual entity or table
            if (i == 0) {
                // Each join call adds a new inner join. Rows with no related entity drop out, and
                // two filters on the same association get two separate joins.
                join = rootEntity.join(pathList.get(i));
            } else {
                join = join.join(pathList.get(i));//loop into the nested object
            }
        }

        if (join != null) {
            path = join.get(pathList.get(pathList.size() - 1));// this gets the last column. Example: the filtersSpec list could contain "objectKey.name" this creates an object within rootEntity called objectKey then gets its name column.
        } else {
            path = rootEntity.get(pathList.get(pathList.size() - 1));
        }

        return path;
    }
}
