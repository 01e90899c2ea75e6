package com.mellano.hub.el.client.dao;

import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.Range;
import com.mellano.hub.common.eventlogger.RegExp;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.EventsOrder;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mongodb.ServerAddress;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines DAO interface for the subsystem
 */
public interface IEventLoggerDAO {
	/**
	 * States of a database node, each with a numeric code and a display text. The codes 0 to 10
	 * are unique, so getByState maps a code back to at most one constant. Renaming a constant
	 * changes its name(), and that is the value written wherever the enum is stored by name.
	 */
	enum NodeState {
		Starting(0, "Starting up/parsing"),
		Primary(1, "Primary"),
		Secondary(2, "Secondary"),
		Stale(3, "Initial/Stale)"),
		Fatal(4, "Fatal error"),
		Forking(5, "Starting up/forking"),
		Unreachable(6, "Unreachable"),
		Arbiter(7, "Arbiter"),
		Down(8, "Down"),
		Rollback(9, "Rollback"),
		Router(10, "Sharding router");
		
		private final int state;
		private final String info;
		
		public int getState() {
			return state;
		}
		
		public String getInfo() {
			return info;
		}
		
		/**
		 * Both fields are final, so a constant's code and text are fixed once the enum is loaded.
		 */
		private NodeState(int state, String info){
			this.info  = info;
			this.state = state;
		}
		
		/**
		 * This is a linear scan over all eleven constants. A code with no match, for example 11 or
		 * -1, falls back to Unreachable, so this method never returns null.
		 */
		public static NodeState getByState(int state){
			for(NodeState ns : NodeState.values()){
				if(ns.getState() == state){
					return ns;
				}
			}
			return NodeState.Unreachable;
		}
	}
	
	/**
	 * Container class for statistics information
	 */
	static class Statistics implements Serializable {
		/**
		 * Keep this UID unchanged, or Statistics instances serialized earlier can no longer be
		 * read back. The holder is filled only through its setters. A figure never set reads as
		 * null or 0.
		 */
		private static final long serialVersionUID = -3182213989880141877L;
		
		/**
		 * getStatistics fills these for a single collection. namespace is stored separately from
		 * collectionName, and nothing here derives one from the other.
		 */
		private String collectionName;
		
		private String namespace;
		
		private long size;
		
		private long sizeOnDisk;
		
		private long preallocatedDiskSpace;
		
		private long numOfIndices;

		public String getCollectionName() {
			return collectionName;
		}

		public void setCollectionName(String collectionName) {
			this.collectionName = collectionName;
		}

		public String getNamespace() {
			return namespace;
		}

		public void setNamespace(String namespace) {
			this.namespace = namespace;
		}

		public long getSize() {
			return size;
		}

		public void setSize(long size) {
			this.size = size;
		}

		public long getSizeOnDisk() {
			return sizeOnDisk;
		}

		public void setSizeOnDisk(long sizeOnDisk) {
			this.sizeOnDisk = sizeOnDisk;
		}

		public long getPreallocatedDiskSpace() {
			return preallocatedDiskSpace;
		}

		public void setPreallocatedDiskSpace(long preallocatedDiskSpace) {
			this.preallocatedDiskSpace = preallocatedDiskSpace;
		}

		public long getNumOfIndices() {
			return numOfIndices;
		}

		public void setNumOfIndices(long numOfIndices) {
			this.numOfIndices = numOfIndices;
		}
	}
	
	
	/**
	 * Describes one node for the replica-set calls such as getReplicaInfo, initReplicaSet and
	 * addReplicaNode. Because it is nested in an interface, the class is implicitly public and
	 * static.
	 */
	class NodeInfo implements Serializable {
		/**
		 * Keep this UID unchanged, or NodeInfo instances serialized earlier can no longer be read
		 * back.
		 */
		private static final long serialVersionUID = -2345167335346801807L;
		
		/**
		 * A new instance reports false for all three flags, 0 for id, and null for address, state
		 * and replicaSet until the setters run.
		 */
		private ServerAddress address;
		private boolean isMaster;
		private boolean isReplicaEnabled;
		/**
		 * Stays null until set. Use NodeState.getByState to turn a numeric code into a value for
		 * this field.
		 */
		private NodeState state;
		/**
		 * This is the id that removeReplicaNode expects along with the replica set name.
		 */
		private int id;
		private String replicaSet;
		private boolean isHealthy;		
		
		public ServerAddress getAddress() {
			return address;
		}
		
		public void setAddress(ServerAddress address) {
			this.address = address;
		}
		
		/**
		 * Under JavaBeans naming, this pair exposes the property isMaster, and the pair for
		 * isReplicaEnabled exposes replicaEnabled. Renaming a getter changes the property name
		 * seen by bean-based mappers.
		 */
		public boolean getIsMaster() {
			return isMaster;
		}
		
		public void setIsMaster(boolean isMaster) {
			this.isMaster = isMaster;
		}
		
		public boolean getReplicaEnabled() {
			return isReplicaEnabled;
		}
		
		public void setReplicaEnabled(boolean isReplicaEnabled) {
			this.isReplicaEnabled = isReplicaEnabled;
		}
		
		public NodeState getState() {
			return state;
		}
		
		public void setState(NodeState state) {
			this.state = state;
		}
		
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getReplicaSet() {
			return replicaSet;
		}
		
		public void setReplicaSet(String replicaSet) {
			this.replicaSet = replicaSet;
		}
		
		public boolean getIsHealthy() {
			return isHealthy;
		}
		
		public void setIsHealthy(boolean isHealthy) {
			this.isHealthy = isHealthy;
		}

		/**
		 * Lists every field so a log line shows the node's full state. Add any new field here as
		 * well.
		 */
		@Override
		public String toString() {
			return "NodeInfo [address=" + address + ", isMaster=" + isMaster + ", isReplicaEnabled="
					+ isReplicaEnabled + ", state=" + state + ", id=" + id + ", replicaSet=" + replicaSet
					+ ", isHealthy=" + isHealthy + "]";
		}
		
		
	}

	/**
	 * returns the list of all internally created collections
	 * @return the list of the internally created collections 
	 */
	Set<String> collectionNames();
	
	/**
	 * synchronizes the EL database indices with their metadata definition
	 * during initialization and returns inconsistent indices
	 * @return the inconsistent indices
	 */
	Map<String, Set<String>> repairIndices();
	
	/**
	 * calculates the required statistics field for the passed events collection, specified by name
	 * @param collection the collection name of the event
	 * @return statistics holder of current event type
	 */
	Statistics getStatistics(String collection);
	
	/**
	 * returns the internal component that responsible to index event{@link Class}s
	 * 
	 * @return indexator that responsible to create indices for arbitrary type of EL
	 *         events
	 */
	Indexator indexator();

	/**
	 * saves the passed event type into database
	 * 
	 * @param event
	 *            the event to save
	 * @return true if event was saved
	 */
	<T extends ELEvent> boolean save(String collection, T event);

	/**
	 * saves the passed event type into database without repetitive check
	 * validation and indexing  procedure
	 * 
	 * @param event
	 *            the event to insert
	 */
	<T extends ELEvent> void insert(String collection, T event);

	/**
	 * saves the passed events into database without repetitive check
	 * validation and indexing procedure
	 * 
	 * @param events
	 *            the events to insert
	 */
	void insert(String collection, List<ELEvent> events);

	/**
	 * saves the passed list of event objects into database
	 * 
	 * @param events
	 *            the list of events to save
	 * @return the count of events that was successfully saved
	 */
	int save(String collection, List<ELEvent> events);

	/**
	 * drops all events of the specified collection
	 * 
	 * @param collection
	 *            the name of the collection
	 */
	int dropAllEvents(String collection);
	
	/**
	 * drops the specified collection
	 * @param collection the name of the collection to drop
	 */
	void dropCollection(String collection);

	/**
	 * returns the count of all events that are stored in the data source
	 * 
	 * @return count of all events
	 */
	long countAll(String collection);
	
	/**
	 * returns the count of matching to the criteria events
	 * 
	 * @param criteria
	 *            list of query criterias
	 * @return count of events that are matching the given criterias
	 */
	long countMatch(String collection, List<Criteria<?>> criteria);
	
	/**
	 * Returns all of the events that are stored in the data source
	 * 
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return list of events for pagination query
	 */
	List<ELEvent> findAll(String collection, int from, int count);

	/**
	 * deletes the specified event object from data source
	 * 
	 * @param eventId
	 *            event's unique identifier
	 * @return the found event (or <code>null</code> if not persisted) that was deleted
	 */
	ELEvent delete(String collection, String eventId);
	
	/**
	 * deletes the specified event object from data source
	 * @param eventId event's unique identifier
	 * @param eType the type (class) of the event
	 * @return the found event (or <code>null</code> if not persisted) that was deleted
	 */
	<T extends ELEvent> T delete(String collection, String eventId, Class<T> eType);

	/**
	 * deletes the specified event objects from data source in bulk mode
	 * 
	 * @param events
	 *            the list of events to delete
	 * @return the count of really deleted events
	 */
	int delete(String collection, List<ELEvent> events);
	
	/**
	 * finds the event by its <b>eventId</b> in data source
	 * 
	 * @param eventId
	 *            the identifier of the event to obtain
	 * @param eType
	 *            the type (class) of the event to obtain
	 * @return the found event (or <code>null</code> if not persisted) or <code>null</code> if not found
	 */
	<T extends ELEvent> T findByEventId(String collection, String eventId, Class<T> eType);
	
	/**
	 * finds the event by its <b>eventId</b> in data source
	 * 
	 * @param eventId
	 *            the identifier of the event to obtain
	 * @return the found event (or <code>null</code> if not persisted) or <code>null</code> if not found
	 */
	ELEvent findByEventId(String collection, String eventId);

	/**
	 * finds all events that are persisted in data sources and have matching correlation identifier
	 * 
	 * @param correlationId
	 *            the correlation identifier
	 * @return the list of event found
	 */
	List<ELEvent> findByCorrelationId(String collection, String correlationId);

	/**
	 * finds all events that are persisted in data sources and have specified component name and time range
	 * 
	 * @param componentName
	 *            name of the component
	 * @param timestamps
	 *            time range
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return the list of events found for pagination query
	 */
	List<ELEvent> findByComponent(String collection, String componentName, Range<Date> timestamps, int from, int count);

	/**
	 * finds all events that are persisted in data sources and have specified timestamp range
	 * 
	 * @param timestamps
	 *            time range
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return the list of event found
	 */
	List<ELEvent> findByTimestamp(String collection, Range<Date> timestamps, int from, int count);

	/**
	 * finds all events that are persisted in data sources and have specified log event type and timestamp range
	 * 
	 * @param type
	 *            the log event type
	 * @param timestamps
	 *            time range
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return the list of events found
	 */
	List<ELEvent> findByLogEventType(String collection, LogEventType type, Range<Date> timestamps, int from, int count);

	/**
	 * searches for matching events by either { parameterName : {'$regex' :
	 * <parameterValue>, '$options' : 'i'}, 'timestamp' : {'$gte' : <timestamp from>, '$lte' : <timestamp to>}}
	 * or { parameterName : parameterValue}  representation 
	 * 
	 * @param regExp
	 *            the match query object consisted of parameter name, and parameter value
	 * @param timestamps
	 *            time range
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return the list of event found
	 */
	List<ELEvent> findByProperty(String collection, RegExp regExp, Range<Date> timestamps, int from, int count);

	/**
	 * searches for matching events by either parameter and value representation
	 * 
	 * @param criteria
	 *            list of query criterias
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 * @return the list of events matching the given criterias
	 */
	List<ELEvent> findByParameters(String collection, List<Criteria<?>> criteria, int from, int count);
	
	/**
	 * searches for matching events by either parameter and value representation
	 * 
	 * @param criteria
	 *            list of query criterias
	 * @param from
	 *            the start index of the events list to get
	 * @param count
	 *            the number of events to get starting from given 'from' event index
	 * @return the list of events matching the given criterias starting from the specified number
	 */
	List<ELEvent> findByParametersFromNumber(String collection, List<Criteria<?>> criteria, int from, int count);
	
	/**
	 * modifies the matched documents with new values for the specified event type
	 * 
	 * @param criteria
	 *            the list of query criterias
	 * @param newValues
	 *            the map of new values, consisted of key value pairs, where
	 *            <code>key</code> is {@link String} type of event properties
	 * @return the matched documents updated count
	 */
	int update(String collection, List<Criteria<?>> criteria, Map<String, ? extends Object> newValues);

	/**
	 * transactionally atomically performs the increment on the specified event
	 * field
	 * 
	 * @param collection
	 *            the name of the collection (table) of the event document
	 * @param eventId
	 *            the identifier of the event to obtain
	 * @param fieldName
	 *            the name of the field to increment
	 * @param increment
	 *            the amount by which to increment
	 */
	void atomicIncrement(String collection, String eventId, String fieldName, int increment);

	/**
	 * transactionally atomically performs the push (adds specified value to the collection field of the event) on the specified event
	 * field
	 * 
	 * @param collection
	 *            the name of the collection (table) of the event document
	 * @param eventId
	 *            the identifier of the event to obtain
	 * @param fieldName
	 *            the name of the collection (array) field
	 * @param value
	 *            specifies at least one value to add into collection
	 */
	<T> void atomicPush(String collection, String eventId, String fieldName, T... value);
	
	/**
	 * transactionally atomically performs the pull (removes specified values
	 * from the collection field of the event) on the specified event field
	 * 
	 * @param collection
	 *            the name of the collection (table) of the event document
	 * @param eventId
	 *            the identifier of the event to obtain
	 * @param fieldName
	 *            the name of the collection (array) field
	 * @param values
	 *            specifies at least one value to remove
	 */
	<T> void atomicPull(String collection, String eventId, String fieldName, T... values);

	/**
	 * returns the list of indexes that are created for specified collection name<br/>
	 * <b>note:</b> indices, which hasn't been created by method 'ensureIndices' are also returned
	 * @param collection
	 *            the name of the collection
	 * @return the list of indexes that are created for specified collection name, not including those that are used by default
	 */	
	Set<String> indices(String collection);
	
	/**
	 * ensures the specified index with its characteristics for the specified collection
	 * @param collection
	 *            the name of the collection
	 * @param indexName
	 *            the name of the index to add
	 * @param keys
	 *            the list of parts of compound keys.<br/>
	 * <b>note:</b>If a field name in not contained as key of the <code>keys</code> map, than such field will not be included as index part
	 * @param isUnique
	 *            <code>true</code> if the index to add is unique index
	 */	
	void ensureIndex(String collection, String indexName, Map<String, Boolean> keys, boolean isUnique);
	
	/**
	 * removes the specified index from collection
	 * @param collection the name of the collection
	 * @param indexName the name of the index to remove
	 */	
	void removeIndex(String collection,  String indexName);
	
	
	/**
	 * Retrieves current nodes of mongoDB that are participate in a replica set. Auto discovers the nodes.
	 * 
	 * @return list of ServerAddress of nodes participating in a replica set
	 */
	List<ServerAddress> currentNodes();
	
	/**
	 * Retrieves replica info for each node belonging in a replica set
	 * 
	 * @return list of replica info for each node
	 */
	List<NodeInfo> getReplicaInfo();
	
	
	/**
	 * Lists the nodes that were configured at application start time
	 * 
	 * @return list of nodes
	 */
	List<ServerAddress> initialNodes();

	/**
	 * Initializes the replica with the supplied set & list of nodes.
	 * 
	 * @param replicaSet name of the replika set
	 * @param nodes list to for initialization
	 * @return true if successful, Otherwise false
	 */
	boolean initReplicaSet(String replicaSet, List<NodeInfo> nodes);

	/**
	 * Adds a new node to an existing replica(set).
	 * 
	 * @param nodeInfo nodeInfo of the node that needs to be added to replica set
	 * @return true if successful, Otherwise false
	 */
	boolean addReplicaNode(NodeInfo nodeInfo);

	/**
	 * Removes an existing node or arbiter
	 * 
	 * @param replicaSet name of the replika set
	 * @param id id of the node or arbiter
	 */
	void removeReplicaNode(String replicaSet, int id);
	
	/**
	 * Gets the master node of the replica set.
	 * 
	 * @return The address of the master node.
	 */
	ServerAddress masterNode();
	
	/**
	 * Executes the map reduce function of 'mapFunction' and 'reduceFunction' with specified criteria and condition<br/>
	 * @param collection
	 *            the name of the collection (table)
	 * @param mapFunction
	 *            the JavaScript code for the map function<br/>
	 * <b>note:</b> or the name of a document in the special collection named 'system.js' migth be specified as '@'.
	 * @param reduceFunction
	 *            the JavaScript code for the reduce function<br/>
	 * <b>note:</b> or the name of a document in the special collection named 'system.js' migth be specified as '@'.
	 * @param finalizerFunction
	 *            the JavaScript code for the finalize function, or null; the results come back
	 *            inline, keyed by their _id
	 * @param query
	 *            the condition of the list of values to be mapped by specified map and reduce functions
	 * @return the map reduce results
	 */
	@SuppressWarnings("rawtypes")
	Map mapReduce(String collection, String mapFunction, String reduceFunction, String finalizerFunction, Map<String, Object> query);
	
	
	/**
	 * Executes the map reduce function of 'mapFunction' and 'reduceFunction' with specified criteria and condition<br/>
	 * 
	 * @param collection
	 *            the name of the collection (table)
	 * @param mapFunction
	 *            the JavaScript code for the map function
	 *            <br/>
	 *            <b>note:</b> or the name of a document in the special
	 *            collection named 'system.js'
	 * @param reduceFunction
	 *            the JavaScript code for the reduce function
	 *            <br/>
	 *            <b>note:</b> or the name of a document in the special
	 *            collection named 'system.js'
	 * @param finalizerFunction
	 *            the JavaScript code for the finalize function, or null; the results come back
	 *            inline, keyed by their _id
	 * @param criteria
	 *            the list of query criterias
	 * @return the map reduce results
	 */
	@SuppressWarnings("rawtypes")
	Map mapReduce(String collection, String mapFunction, String reduceFunction, String finalizerFunction, List<Criteria<?>> criteria);

	/**
	 * finds the events in the given collection based on the provided criterias and sort by order 
	 * 
	 * @param collection
	 *            the name of the collection (table)
	 * @param criteria
	 *            the list of query criterias
	 * @param orderBy
	 *            the name of the event document field to sort by
	 * @param order
	 *            {@link EventsOrder} the sort direction: ascending (ASC) or
	 *            descending (DESC)
	 * @param from
	 *            the index of the page to get, pages of 'count' events
	 * @param count
	 *            the number of events in a page
	 *            index
	 * @return the list of events matching the given criterias sorted by order 
	 */
	List<ELEvent> findByParametersWithOrder(String collection, List<Criteria<?>> criteria, String orderBy, EventsOrder order, int from, int count);
	
	/**
	 * finds the events in the given collection based on the provided criterias and sorts by order starting from number 
	 * 
	 * @param collection
	 *            the name of the collection (table)
	 * @param criteria
	 *            the list of query criterias
	 * @param orderBy
	 *            the name of the event document field to sort by
	 * @param order
	 *            {@link EventsOrder} the sort direction: ascending (ASC) or
	 *            descending (DESC)
	 * @param from
	 *            the start index of the events list to get
	 * @param count
	 *            the number of events to get starting from given 'from' event
	 *            index
	 * @return the list of events matching the given criterias starting from the specified number and sorted by order 
	 */
	List<ELEvent> findByParametersWithOrderFromNumber(String collection, List<Criteria<?>> criteria, String orderBy, EventsOrder order, int from, int count);

}
