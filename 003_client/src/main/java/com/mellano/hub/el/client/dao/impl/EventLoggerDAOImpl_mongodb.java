/*
 * Stores, updates and queries event-log events in MongoDB through Spring's MongoOperations, with
 * the injected converter turning each ELEvent into a DBObject and back. Most methods run a
 * callback that gets the raw driver collection or database, builds a filter on _id, timestamp,
 * component, type or a generic criteria list, and pages results with skip and limit derived from
 * page number and size. Generic criteria lists go through toQuery, which updates, paged searches,
 * counts and map-reduce all share. Another group of methods reads the replica set status and
 * reconfigures it with admin commands, sending the whole member list each time. The mongo
 * operations, indexator and converter setters must run before the container calls onStart, because
 * it ensures the indices of every log event type.
 */
package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.Like;
import com.mellano.hub.common.eventlogger.Range;
import com.mellano.hub.common.eventlogger.RegExp;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.EventsOrder;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.el.client.dao.IEventConverter;
import com.mellano.hub.el.client.dao.IEventLoggerDAO;
import com.mellano.hub.el.client.dao.Indexator;
import com.mongodb.BasicDBObject;
import com.mongodb.CommandResult;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MapReduceCommand;
import com.mongodb.MapReduceOutput;
import com.mongodb.MongoException;
import com.mongodb.MongoOptions;
import com.mongodb.ServerAddress;
import com.mongodb.WriteResult;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.dao.DataAccessException;
import org.springframework.data.mongodb.core.CollectionCallback;
import org.springframework.data.mongodb.core.DbCallback;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

/**
 * 
 * native mongodb driver implementation
 *
 */
class EventLoggerDAOImpl_mongodb implements IEventLoggerDAO
{

	/**
	 * Shared by every instance and by the static updateReplicaSet to report startup, replica
	 * command errors and unresolvable member hosts.
	 */
	private static Logger logger = LoggerService.getLogger(EventLoggerDAOImpl_mongodb.class);

    /**
     * Replica set commands (status, initiate, reconfig) are sent to this database, not to the
     * event database.
     */
    final static String ADMIN_SCHEMA = "admin";

    //document properties
    final static String ID_FIELD            = "_id";
    /**
     * Member document keys and the status reply key read or written by the replica set methods;
     * host values have the form "host:port".
     */
    final static String HOST_FIELD          = "host";
    final static String ARBITER_FIELD       = "arbiterOnly";
    final static String MEMBERS_FIELD       = "members";
    final static String STARTUP_STATUS      = "startupStatus";

    //administrator commands
    final static String REPLICA_INIT_CMD    = "replSetInitiate";
    /**
     * Command names used as the first key of the command document, with the replica configuration
     * as their value.
     */
    final static String REPLICA_CONF_CMD    = "replSetReconfig";
    /**
     * Built once and reused by each getReplicaInfo call; the value 1 is the usual command
     * argument.
     */
    final static BasicDBObject REPLICA_STAT_CMD = new BasicDBObject("replSetGetStatus", 1);

	/**
	 * mongodb operations
	 */
	private MongoOperations mongoOps;
	/**
	 * Maps log event types to collections and creates their indices; repairIndices calls it, so it
	 * must be set before onStart runs.
	 */
	private Indexator indexator;
	/**
	 * Encodes every event written and decodes every document read; decoding passes the requested
	 * class, ELEvent unless a caller gives a subtype.
	 */
	private IEventConverter<DBObject> converter;

	/**
	 * Set the indexator
     * @param indexator Indexator
     */
	public void setIndexator(Indexator indexator)
	{
		// Plain setter; the container must call it before onStart, since onStart reaches the
		// indexator through repairIndices.
		this.indexator = indexator;
	}

	/**
	 * Set the converter
     * @param converter IEventConverter<DBObject>
     */
	public void setConverter(IEventConverter<DBObject> converter)
	{
		// Plain setter; every write and read method calls the converter, so it must be set before
		// the first such call.
		this.converter = converter;
	}

	/**
	 * Start/Construct the dao
	 */
	@PostConstruct
	public void onStart()
    {
        // Runs after injection, so indexator and mongoOps are already available when repairIndices
        // is called below.
        logger.info("starting mongodb eventlogger dao...");

        logger.info("ensuring indices of declared event log type entities...");
        // Each entry pairs a collection with the union of the index names made for all event types
        // assigned to it.
        for(Map.Entry<String, Set<String>> entry : repairIndices().entrySet())
        {
            logger.info("collection {0} has successfully started with the following indices: {1}", entry.getKey(), entry.getValue());
        }

        logger.info("mongodb eventlogger dao has successfully started");
    }

    /**
     * Destroy the dao
     */
    @PreDestroy
    public void onShutdown()
    {
        // Only logs; nothing is released here because the connection is owned by the injected
        // MongoOperations.
        logger.info("mongodb eventlogger dao has been stopped");
    }

    /* (non-Javadoc)
     * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#indexator()
     */
    @Override
	public Indexator indexator()
	{
		// Exposes the injected indexator so callers can resolve collections and indices without
		// holding their own reference.
		return this.indexator;
	}
	
/***************** WRITE OPERATIONS *****************/

    /* (non-Javadoc)
     * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#save(java.lang.String, T)
     */
    @Override
    public <T extends ELEvent> boolean save(final String collection, final T event)
    {
        // The event is encoded outside the callback, so a conversion failure is raised before the
        // database is touched.
        final DBObject document = this.converter.encode(event);
        // The callback's Boolean is returned as the result, so the method answers whether the
        // driver reported any document matched or upserted.
        return mongoOps.execute(collection, new CollectionCallback<Boolean>()
        {
            public Boolean doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
            {
                // Upsert on the event id without multi: an existing document with that _id is
                // replaced by the encoded one, and a missing one is inserted, so for a single
                // event getN() is normally 1.
                return dbCollection.update(Query.query(Criteria.where(ID_FIELD).is(event.getElEventID())).getQueryObject(),
                        document, true, false).getN() > 0;
            }
        });
    }

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#save(java.lang.String, java.util.List)
	 */
	@Override
	public int save(final String collection, final List<ELEvent> events)
	{
		// Counts only the events whose single save reported a change; a failure in one save throws
		// and stops the loop, leaving earlier events saved.
		int saved = 0;
		for(ELEvent event: events)
		{
			if(save(collection, event))
			{
				saved++;
			}
		}
		return saved;
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#insert(java.lang.String, T)
	 */
	@Override
	public <T extends ELEvent> void insert(final String collection, final T event)
	{
        // The event is encoded before the callback so the inserted document is fixed when the
        // callback runs.
        final DBObject document = this.converter.encode(event);
		mongoOps.execute(collection, new CollectionCallback<Object>()
		{
			public Object doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
                // A plain insert, unlike save, so a second insert with an existing _id fails on
                // the database's unique _id index instead of replacing it.
                dbCollection.insert(new DBObject[]{document});
				return null;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#insert(java.lang.String, java.util.List)
	 */
	@Override
	public void insert(final String collection, final List<ELEvent> events)
	{
		// All events are encoded first, then sent in one insert call; an empty list still reaches
		// the driver with no documents.
		final List<DBObject> documents = new ArrayList<DBObject>(events.size());
		for(ELEvent event: events)
		{
			documents.add(this.converter.encode(event));
		}
		mongoOps.execute(collection, new CollectionCallback<Object>()
		{
			public Object doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
                dbCollection.insert(documents);
				return null;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#delete(java.lang.String, java.lang.String, java.lang.Class)
	 */
	@Override
	public <T extends ELEvent> T delete(final String collection, final String eventId, final Class<T> eventType)
	{
		// findAndRemove returns null when no document has this id.
		DBObject document = mongoOps.executeInSession(new DbCallback<DBObject>()
		{
			public DBObject doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getCollection(collection)
						.findAndRemove(Query.query(Criteria.where(ID_FIELD).is(eventId)).getQueryObject());
			}
		});

		// The removed document is decoded into the requested class, so callers get back the event
		// as it was just before deletion.
		return document == null ? null : this.converter.decode(document, eventType);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#delete(java.lang.String, java.lang.String)
	 */
	@Override
	public ELEvent delete(String collection, String eventId)
	{
		// Same as the typed delete with ELEvent as the target class.
		return this.delete(collection, eventId, ELEvent.class);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#delete(java.lang.String, java.util.List)
	 */
	@Override
	public int delete(final String collection, final List<ELEvent> events)
	{

		// A set, so duplicate event ids collapse to a single $in entry; the removed count comes
		// from the server, not from the list size.
		Set<String> identifiers = new HashSet<String>();
		for(ELEvent event: events)
		{
			identifiers.add(event.getElEventID());
		}


		// One remove with _id $in the ids; an empty list gives an empty $in, which matches nothing
		// and returns 0.
		return mongoOps.executeInSession(new DbCallback<Integer>()
		{
			public Integer doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getCollection(collection).remove(Query.query(Criteria.where(ID_FIELD).in(identifiers)).getQueryObject()).getN();
			}
		});
	}

	/**
	 * Removes every document matching the caller's Spring query and returns the server's removed
	 * count; an empty query removes all.
	 */
	public int delete(final String collection, final Query query)
	{

		return mongoOps.executeInSession(new DbCallback<Integer>()
		{
			public Integer doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getCollection(collection).remove(query.getQueryObject()).getN();
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#dropAllEvents(java.lang.String)
	 */
	@Override
	public int dropAllEvents(final String collection)
	{
		// An empty filter removes every document but keeps the collection and its indices, unlike
		// dropCollection.
		return mongoOps.executeInSession(new DbCallback<Integer>()
		{
			public Integer doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getCollection(collection).remove(new BasicDBObject()).getN();
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#dropCollection(java.lang.String)
	 */
	@Override
	public void dropCollection(final String collection)
	{
		// Drops the whole collection, including its indices; they come back only when indices are
		// ensured again, as repairIndices does at start.
		mongoOps.executeInSession(new DbCallback<Object>()
		{
			public Object doInDB(DB database) throws MongoException, DataAccessException
			{
				DBCollection coll = database.getCollection(collection);
				coll.drop();
				return null;
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#update
	 */
	@Override
	public int update(final String collection, final List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria, final Map<String, ? extends Object> values)
	{
		// Every document matching all criteria gets each map entry $set; the result is the number
		// of documents the server reports as affected.
		WriteResult result = this.mongoOps.updateMulti(toQuery(criteria), toUpdate(values), collection);
		return result.getN();
	}

    @Override
    public void atomicIncrement(final String collection, final String eventId, final String counter, final int amount)
    {
        // Matches by _id, so at most one document changes; a negative amount decrements, and a
        // missing counter field starts from zero.
        this.mongoOps.updateMulti(Query.query(Criteria.where(ID_FIELD).is(eventId)),
                new Update().inc(counter, amount), collection);
    }

    @Override
    public <T> void atomicPush(final String collection, final String eventId, final String arrayProperty, final T... elements)
    {
        // $pushAll appends every given element in order to the array of the document with this id.
        this.mongoOps.updateFirst(Query.query(Criteria.where(ID_FIELD).is(eventId)),
                new Update().pushAll(arrayProperty, elements), collection);
    }

    @Override
    public <T> void atomicPull(final String collection, final String eventId, final String arrayProperty, final T... elements)
    {
        // $pullAll removes every occurrence of each given element from the array of the document
        // with this id.
        this.mongoOps.updateFirst(Query.query(Criteria.where(ID_FIELD).is(eventId)),
                new Update().pullAll(arrayProperty, elements), collection);
    }

    /**
     * Builds one $set per map entry, e.g. {status: "done", retries: 3} sets both fields; an empty
     * map gives an Update with no operations.
     */
    private static Update toUpdate(Map<String, ? extends Object> values)
	{
		Update upd = new Update();
		Iterator<String> itr = values.keySet().iterator();
		while(itr.hasNext()){
			String fieldName = itr.next();
			upd = upd.set(fieldName, values.get(fieldName));
		}
		return upd;
	}
	
	/**
	 * Translates the event-logger criteria into one Spring query where all criteria must hold;
	 * criteria of other types are skipped, and an empty list gives a query that matches every
	 * document.
	 */
	private static Query toQuery(List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria)
	{
		Query query = new Query();
		for(com.mellano.hub.common.eventlogger.Criteria<?> criterion: criteria)
		{
			// Like is turned into an exact equality on its key, not a pattern match.
			if(criterion instanceof  Like)
			{
				query =  query.addCriteria(Criteria.where(criterion.getKey()).is(((Like) criterion).getValue()));
			}
			else if(criterion instanceof RegExp)
			{
				// The "i" option makes the regular expression case-insensitive.
				query = query.addCriteria(Criteria.where(criterion.getKey()).regex(((RegExp)criterion).getPattern(), "i"));
			}
			else if(criterion instanceof Range)
			{
                // A bound that is null leaves that side open; e.g. min 10 and max null gives key
                // >= 10, and a range with both bounds null adds no condition.
                Range<?> range = (Range<?>)criterion;
				if(range.min() != null)
				{
					if(range.max() != null){
						query = query.addCriteria(Criteria.where(criterion.getKey()).gte(range.min()).lte(range.max()));
					}
					else
					{
						query = query.addCriteria(Criteria.where(criterion.getKey()).gte(range.min()));
					}
				}
				else if(range.max() != null)
				{
                    query = query.addCriteria(Criteria.where(criterion.getKey()).lte(range.max()));
				}
			}
		}
		// The single query is then used by update, the paged finders, countMatch and the
		// criteria-based mapReduce.
		return query;
	}
	
/***************** READ OPERATIONS *****************/

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#countAll(java.lang.String)
	 */
	@Override
	public long countAll(final String collection)
	{
		// Counts every document in the collection with no filter.
		return mongoOps.execute(collection, new CollectionCallback<Long>()
		{
			public Long doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				return dbCollection.count();
			}
		});
	}

	@Override
	public Set<String> indices(final String collection)
	{
		// Collects the names of the collection's indices, including the default _id index the
		// server always creates.
		return mongoOps.execute(collection, new CollectionCallback<Set<String>>()
		{
			public Set<String> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				Set<String> indices = new HashSet<String>();
				for(DBObject index: dbCollection.getIndexInfo())
				{
					indices.add((String)index.get("name"));
				}
				return indices;
			}
		});
	}

	@Override
	public Set<String> collectionNames()
	{
		// Lists every collection in the configured database, not only those holding events.
		return mongoOps.getCollectionNames();
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findAll(java.lang.String, int, int)
	 */
	@Override
	public List<ELEvent> findAll(String collection, int pageNumber, int pageSize)
	{
        // A range with no bounds makes findByTimestamp filter timestamp between 0 and
        // Long.MAX_VALUE, so every document with a numeric timestamp in that span is paged.
        return this.findByTimestamp(collection, new Range<Date>(null, null, null), pageNumber, pageSize);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByTimestamp(java.lang.String, com.mellano.hub.common.eventlogger.Range, int, int)
	 */
	@Override
	public List<ELEvent> findByTimestamp(final String collection, final Range<Date> dates, final int pageNumber, final int pageSize)
	{
		// Filters on the stored numeric timestamp in epoch milliseconds; a missing min becomes 0
		// and a missing max Long.MAX_VALUE, both inclusive.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(
                        Query.query(Criteria.where("timestamp")
						.gte(dates.min() == null ? 0 : dates.min().getTime())
						.lte(dates.max() == null ? Long.MAX_VALUE : dates.max().getTime())).getQueryObject());
				// Page numbers start at 0; e.g. page 2 of size 10 skips 20 documents and returns
				// up to 10, a negative page acts as page 0 and a size below 1 acts as 1.
				cursor.skip(Math.max(0, pageNumber) * Math.max(1, pageSize));
				cursor.limit(Math.max(1, pageSize));
				// The whole page is read before closing the cursor, so the list is complete when
				// decoding starts.
				List<DBObject> rs = cursor.toArray();
				cursor.close();
				
				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByEventId(java.lang.String, java.lang.String, java.lang.Class)
	 */
	@Override
	public <T extends ELEvent> T findByEventId(String collection, final String eventId, Class<T> eventType)
	{
        // findOne gives null when no document has this _id, which the next line turns into a null
        // result.
        DBObject document = mongoOps.execute(collection, new CollectionCallback<DBObject>()
        {
            public DBObject doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
            {
                return dbCollection.findOne(Query.query(Criteria.where(ID_FIELD).is(eventId)).getQueryObject());
            }
        });

		return document == null ? null : converter.decode(document, eventType);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByEventId(java.lang.String, java.lang.String)
	 */
	@Override
	public ELEvent findByEventId(String collection, String eventId)
	{
		// Same lookup with ELEvent as the decode target.
		return this.findByEventId(collection, eventId, ELEvent.class);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByCorrelationId(java.lang.String, java.lang.String)
	 */
	@Override
	public List<ELEvent> findByCorrelationId(String collection, final String correlationId)
	{
		// Returns every event sharing the correlation id, with no paging and no sort, so the list
		// can be as large as the group.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(
                        Query.query(Criteria.where("correlationID").is(correlationId)).getQueryObject());
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByComponent(java.lang.String, java.lang.String, com.mellano.hub.common.eventlogger.Range, int, int)
	 */
	@Override
	public List<ELEvent> findByComponent(final String collection, final String component, final Range<Date> dates, final int pageNumber, final int pageSize)
	{
		// Component equality and the inclusive timestamp window must both hold; paging follows the
		// same rule as findByTimestamp.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(
                        Query.query(Criteria.where("componentName").is(component)
						.and("timestamp").gte(dates.min() == null ? 0 : dates.min().getTime())
						.lte(dates.max() == null ? Long.MAX_VALUE : dates.max().getTime())).getQueryObject());
				cursor.skip(Math.max(0, pageNumber) * Math.max(1, pageSize));
				cursor.limit(Math.max(1, pageSize));
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByLogEventType(java.lang.String, com.mellano.hub.common.eventlogger.dto.LogEventType, com.mellano.hub.common.eventlogger.Range, int, int)
	 */
	@Override
	public List<ELEvent> findByLogEventType(final String collection, final LogEventType eventType, final Range<Date> dates, final int pageNumber, final int pageSize)
	{

		// The stored logEventType is compared with the enum constant's name, so documents must
		// hold that exact name; eventType must not be null because name() is called on it.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(
                        Query.query(Criteria.where("logEventType").is(eventType.name())
						.and("timestamp").gte(dates.min() == null ? 0 : dates.min().getTime())
						.lte(dates.max() == null ? Long.MAX_VALUE : dates.max().getTime())).getQueryObject());
				cursor.skip(Math.max(0, pageNumber) * Math.max(1, pageSize));
				cursor.limit(Math.max(1, pageSize));
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByProperty(java.lang.String, com.mellano.hub.common.eventlogger.RegExp, com.mellano.hub.common.eventlogger.Range, int, int)
	 */
	@Override
	public List<ELEvent> findByProperty(final String collection, final RegExp regExp, final Range<Date> dates, final int pageNumber, final int pageSize)
	{
		// The regular expression on the criterion's key is case-insensitive and combined with the
		// timestamp window, then paged like the other finders.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(Query.query(Criteria.where(regExp.getKey()).regex(regExp.getPattern(), "i")
						.and("timestamp").gte(dates.min() == null ? 0 : dates.min().getTime())
						.lte(dates.max() == null ? Long.MAX_VALUE : dates.max().getTime())).getQueryObject());
				cursor.skip(Math.max(0, pageNumber) * Math.max(1, pageSize));
				cursor.limit(Math.max(1, pageSize));
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByParameters(java.lang.String, java.util.List, int, int)
	 */
	@Override
	public List<ELEvent> findByParameters(String collection, List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria, int pageNumber, int pageSize)
	{
		// Converts a page to an absolute offset, e.g. page 3 of size 25 gives 75; the offset
		// variant clamps again before skipping.
		int fromNumber = Math.max(0, pageNumber) * Math.max(1, pageSize);

		return findByParametersFromNumber(collection, criteria, fromNumber, pageSize);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByParametersWithOrder(java.lang.String, java.util.List, java.lang.String, com.mellano.hub.common.eventlogger.dto.EventsOrder, int, int)
	 */
	@Override
	public List<ELEvent> findByParametersWithOrder(String collection, List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria, String orderByFilter, EventsOrder order, int pageNumber, int pageSize)
	{
		// Same offset rule as findByParameters, before delegating to the ordered offset variant.
		int fromNumber = Math.max(0, pageNumber) * Math.max(1, pageSize);

		return findByParametersWithOrderFromNumber(collection, criteria, orderByFilter, order, fromNumber, pageSize);
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByParametersFromNumber(java.lang.String, java.util.List, int, int)
	 */
	@Override
	public List<ELEvent> findByParametersFromNumber(final String collection, final List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria, final int fromNumber, final int pageSize)
	{
		// Skips fromNumber documents, clamped at 0, and returns at most pageSize, at least 1;
		// without a sort the order is whatever the server returns.
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				DBCursor cursor = dbCollection.find(toQuery(criteria).getQueryObject());
				cursor.skip(Math.max(0, fromNumber));
				cursor.limit(Math.max(1, pageSize));
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#findByParametersWithOrderFromNumber(java.lang.String, java.util.List, java.lang.String, com.mellano.hub.common.eventlogger.dto.EventsOrder, int, int)
	 */
	@Override
	public List<ELEvent> findByParametersWithOrderFromNumber(final String collection, final List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria, final String orderByFilter, final EventsOrder order, final int fromNumber, final int pageSize)
	{
		return mongoOps.execute(collection, new CollectionCallback<List<ELEvent>>()
		{
			// Computed once when the callback is created: ASCENDING gives 1, any other value,
			// including null, gives -1 (descending).
			int sortDirection  = order == EventsOrder.ASCENDING ? 1 : -1;
			public List<ELEvent> doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				// Sorting on the single named field happens before skip and limit on the server,
				// so offsets count within the sorted result.
				DBCursor cursor = dbCollection.find(toQuery(criteria).getQueryObject())
						.sort(new BasicDBObject(orderByFilter, sortDirection));
				cursor.skip(Math.max(0, fromNumber));
				cursor.limit(Math.max(1, pageSize));
				List<DBObject> rs = cursor.toArray();
				cursor.close();

				List<ELEvent> events = new ArrayList<ELEvent>(rs.size());
				for(DBObject document : rs)
				{
					events.add(converter.decode(document, ELEvent.class));
				}
				return events;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#currentNodes()
	 */
	@Override
	public List<ServerAddress> currentNodes()
	{

		// Asks the driver for the servers it currently knows about, which may differ from the
		// addresses it was created with.
		return this.mongoOps.execute(new DbCallback<List<ServerAddress>>()
		{
			public List<ServerAddress> doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getServerAddressList();
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#initialNodes()
	 */
	@Override
	public List<ServerAddress> initialNodes()
	{
		// Returns the addresses the driver was created with, not the ones discovered since.
		return this.mongoOps.execute(new DbCallback<List<ServerAddress>>()
		{
			public List<ServerAddress> doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getAllAddress();
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#masterNode()
	 */
	@Override
	public ServerAddress masterNode()
	{
		// Returns the address of the server the driver currently sends writes to.
		return this.mongoOps.execute(new DbCallback<ServerAddress>()
		{
			public ServerAddress doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getAddress();
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#ensureIndex(java.lang.String, java.lang.String, java.util.Map, boolean)
	 */
	@Override
	public void ensureIndex(final String collection, final String index, Map<String, Boolean> keys, boolean unique)
	{
		// Each key maps true to 1 (ascending) and false to -1 (descending); the index's field
		// order follows the map's iteration order.
		final BasicDBObject bsonIndex = new BasicDBObject();
		for(Map.Entry<String, Boolean> key : keys.entrySet())
		{
			bsonIndex.put(key.getKey(), key.getValue() ? 1 : -1);
		}

		mongoOps.execute(collection, new CollectionCallback<Object>()
		{
			public Object doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				// Creates the index under the given name if absent; with unique set, duplicate
				// existing values make creation fail.
				dbCollection.ensureIndex(bsonIndex, index, unique);
				return null;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#removeIndex(java.lang.String, java.lang.String)
	 */
	@Override
	public void removeIndex(String collection, final String index)
	{
		mongoOps.execute(collection, new CollectionCallback<Object>()
		{
			public Object doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				// Drops the index by its name, so the name must match one reported by indices.
				dbCollection.dropIndex(index);
				return null;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#getStatistics(java.lang.String)
	 */
	@Override
	public Statistics getStatistics(final String collection)
	{
		// Copies the server's collection statistics into a Statistics value.
		return mongoOps.execute(collection, new CollectionCallback<Statistics>()
		{
			public Statistics doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				CommandResult stat = dbCollection.getStats();
				Statistics rs = new Statistics();
				rs.setCollectionName(collection);
				// Mapping of the server's stats keys: storageSize goes to preallocated disk space,
				// count to size, and size to size on disk.
				rs.setNamespace(stat.getString("ns"));
				rs.setNumOfIndices(stat.getInt("nindexes"));
				rs.setPreallocatedDiskSpace(stat.getLong("storageSize"));
				rs.setSize(stat.getLong("count"));
				rs.setSizeOnDisk(stat.getLong("size"));
				return rs;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#countMatch(java.lang.String, java.util.List)
	 */
	@Override
	public long countMatch(String collection, final List<com.mellano.hub.common.eventlogger.Criteria<?>> query)
	{

		return mongoOps.execute(collection, new CollectionCallback<Long>()
		{
			public Long doInCollection(DBCollection dbCollection) throws MongoException, DataAccessException
			{
				// size() counts all matching documents and ignores any skip or limit, so the
				// result is the total for the criteria.
				DBCursor cursor = dbCollection.find(toQuery(query).getQueryObject());
				long rs = cursor.size();
				cursor.close();
				return rs;
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#getReplicaInfo()
	 */
	@Override
	public List<NodeInfo> getReplicaInfo()
	{
		// Always returns at least one node when the status command itself answers, either the
		// failure description or one entry per member.
		List<NodeInfo> rs = new ArrayList<NodeInfo>();
		CommandResult r = this.mongoOps.executeInSession(new DbCallback<CommandResult>()
		{	
			public CommandResult doInDB(DB database) throws MongoException, DataAccessException
			{
				// replSetGetStatus must run on the admin database; a failure comes back in the
				// result instead of being thrown here.
				return database.getMongo().getDB(ADMIN_SCHEMA).command(REPLICA_STAT_CMD);
			}
		});

		// A failing status means there is no usable replica set view, so a single node for the
		// connected address is described instead.
		if(!r.ok())
		{
            NodeInfo node = new NodeInfo();
            // masterNode issues a second database call for the address of the server the driver is
            // using.
            node.setAddress(masterNode());
			node.setIsHealthy(true);
            String err = r.getErrorMessage();
            logger.error(err);
            // The error text tells a standalone server, which is reported as a primary with
            // replication off, apart from a router, which cannot report replica status.
            if(err.contains("not running with --replSet"))
            {
                node.setIsMaster(true);
                node.setReplicaEnabled(false);
                node.setState(NodeState.Primary);
            }
            else if(err.contains("replSetGetStatus is not supported through mongos"))
            {
                node.setIsMaster(false);
                node.setReplicaEnabled(false);
                node.setState(NodeState.Router);
            }
            else
            {
                node.setIsMaster(false);
                node.setReplicaEnabled(true);
                // Any other failure is treated as a replica member still starting, with its state
                // read from the startupStatus field of the reply.
                node.setState(NodeState.getByState(r.getInt(STARTUP_STATUS)));
            }

			rs.add(node);
		}
		else
		{
		    //replica set is running
			for(BasicDBObject bson : (List<BasicDBObject>) r.get(MEMBERS_FIELD))
			{
				NodeInfo node = new NodeInfo();
                // split "host:port"
                String[] address = bson.getString("name").split(":");
                try
                {
                    // Address parsed from the member's "host:port" name; if the host cannot be
                    // resolved the node is still added with no address set.
                    node.setAddress(new ServerAddress(address[0], Integer.parseInt(address[1])));
                }
                catch (UnknownHostException e)
                {
                    logger.error(e.getMessage(), e);
                }
				// The member's health is a number; only exactly 1.0 counts as healthy.
				node.setIsHealthy(bson.getDouble("health") == 1.0);
                node.setReplicaEnabled(true);
				node.setState(NodeState.getByState(bson.getInt("state")));
                // Master is derived from the state, so only a member reported as Primary is marked
                // master.
                node.setIsMaster(node.getState() == NodeState.Primary);
				node.setId(bson.getInt(ID_FIELD));
				// Every member gets the set name from the reply's top level, which
				// removeReplicaNode later compares.
				node.setReplicaSet(r.get("set").toString());
				rs.add(node);
			}
		}
		
		// The list is a new ArrayList, so callers such as addReplicaNode and removeReplicaNode may
		// change it before reconfiguring.
		return rs;
	}

	/**
	 * Package-private accessor returning the driver options of the connection behind mongoOps.
	 */
	MongoOptions getMongoOptions()
	{
		return this.mongoOps.executeInSession(new DbCallback<MongoOptions>()
		{
			public MongoOptions doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getMongoOptions();
			}
		});
	}

	/**
	 * Convert the replica members to their bson documents
     * @param members List<NodeInfo>
     * @return the member documents
	 */
	private static BasicDBObject[] toReplicaMembers(List<NodeInfo> members)
	{
		// One member document per node in list order: {_id: id, host: "host:port", arbiterOnly:
		// true only for an Arbiter}.
		final BasicDBObject[] rs = new BasicDBObject[members.size()];
		int index = 0;

		for(NodeInfo entry : members)
		{
			BasicDBObject member = new BasicDBObject(ID_FIELD, entry.getId());
			member.append(HOST_FIELD, entry.getAddress().getHost() + ":" + entry.getAddress().getPort());
			member.append(ARBITER_FIELD, entry.getState() == NodeState.Arbiter);
			rs[index++] = member;
		}

		return rs;
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#initReplicaSet(java.lang.String, java.util.List)
	 */
	@Override
	public boolean initReplicaSet(String replicaId, List<NodeInfo> members)
	{
		// The initiate configuration is {_id: replica set name, members: [...]}; each member needs
		// an id and a resolved address.
		final BasicDBObject cmd = new BasicDBObject(ID_FIELD, replicaId);
		cmd.append(MEMBERS_FIELD, toReplicaMembers(members));
		final CommandResult cr = this.mongoOps.executeInSession(new DbCallback<CommandResult>()
		{
			public CommandResult doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getDB(ADMIN_SCHEMA).command(new BasicDBObject(REPLICA_INIT_CMD, cmd));
			}
		});

		// A non-blank error message is logged, but only ok() decides the returned result.
		if(cr.getErrorMessage() != null && cr.getErrorMessage().trim().length() > 0)
		{
			logger.error("cannot initialize replica set: {0}", cr.getErrorMessage());
		}
		
		return cr.ok();
	}

    /**
     * Ensure that all indices of the registered log event properties are created
     * @return Map<String, Set<String>> (collection->indices)
     */
	@Override
	public Map<String, Set<String>> repairIndices()
    {
        //create the indices of the associated log event properties
        Map<String, Set<String>> indices = new HashMap<String, Set<String>>();
        // Several event types may share a collection, so their index names are merged into one set
        // per collection rather than overwritten.
        for(LogEventType eventType : LogEventType.values())
        {
            String collection = this.indexator.assignedCollection(eventType.type());
            if(!indices.containsKey(collection))
            {
                indices.put(collection, new HashSet<String>());
            }

            indices.get(collection).addAll(indexator.ensureIndices(eventType.type()));
        }

        // Keys are collection names and values the union of index names the indexator reported for
        // them.
        return indices;
    }

    /* (non-Javadoc)
     * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#addReplicaNode
     */
	@Override
	public boolean addReplicaNode(NodeInfo node)
	{
		// Starts from the members the status command reports now, adds the new node and
		// reconfigures with the whole list under the new node's set name.
		List<NodeInfo> members = getReplicaInfo();
		members.add(node);
		return updateReplicaSet(node.getReplicaSet(), members, this.mongoOps);
	}
	
	private static boolean updateReplicaSet(String replicaSet, List<NodeInfo> members, MongoOperations ops)
	{
		// Builds the same member documents as toReplicaMembers, sent as an array under the set
		// name with replSetReconfig.
		BasicDBObject cmd = new BasicDBObject(ID_FIELD, replicaSet);
		List<BasicDBObject> membersInBson = new ArrayList<BasicDBObject>(members.size());
		for(NodeInfo node : members)
		{
			BasicDBObject member = new BasicDBObject(ID_FIELD, node.getId());
			member.append(HOST_FIELD, node.getAddress().getHost() + ":" + node.getAddress().getPort());
			member.append(ARBITER_FIELD, node.getState() == NodeState.Arbiter);
			membersInBson.add(member);
		}
		
		// The array holds the full desired membership; any member left out of the list is removed
		// from the set by the reconfiguration.
		cmd.append(MEMBERS_FIELD, membersInBson.toArray());
		CommandResult cr = ops.executeInSession(new DbCallback<CommandResult>()
		{
			public CommandResult doInDB(DB database) throws MongoException, DataAccessException
			{
				return database.getMongo().getDB(ADMIN_SCHEMA).command(new BasicDBObject(REPLICA_CONF_CMD, cmd));
			}
		});
		
		// Errors are only logged; ok() decides the result, which removeReplicaNode does not check.
		if(cr.getErrorMessage() != null && cr.getErrorMessage().trim().length() > 0)
		{
			logger.error("cannot update replica set: {0}", cr.getErrorMessage());
		}

		return cr.ok();
	}

    /* (non-Javadoc)
     * @see com.mellano.hub.el.client.dao.IEventLoggerDAO#removeReplicaNode
     */
	@Override
	public void removeReplicaNode(String replicaSet, int nodeId)
	{
		// Finds the first reported member with this id and set name; if none matches, nothing is
		// sent to the server.
		List<NodeInfo> members = getReplicaInfo();
		NodeInfo member = null;
		Iterator<NodeInfo> itr = members.iterator();
		while(itr.hasNext() && member == null)
		{
			NodeInfo temp = itr.next();
			if(temp.getId() == nodeId && temp.getReplicaSet().equals(replicaSet))
			{
				member = temp;
			}
		}
		
		// The remaining members are sent as the new configuration, so the removed node drops out
		// of the set.
		if(member != null && members.remove(member))
		{
			updateReplicaSet(member.getReplicaSet(), members, this.mongoOps);
		}
	}

	/**
	 * Also used by the map-reduce method to reach the driver collection directly.
	 */
	public MongoOperations getMongoOps()
	{
		return mongoOps;
	}

	/**
	 * Required by the container before use, since every read, write and replica command goes
	 * through it.
	 */
	@Required 
	public void setMongoOps(MongoOperations mongoOps)
	{
		this.mongoOps = mongoOps;
	}

    /**
     * Converts the criteria with the same toQuery as the finders and uses its query object as the
     * map-reduce filter.
     */
    @Override
    public Map mapReduce(final String collection, final String mapFunction, final String reduceFunction, final String finalizerFunction, List<com.mellano.hub.common.eventlogger.Criteria<?>> criteria)
    {
        final Query q = toQuery(criteria);
        return mapReduce(collection, mapFunction, reduceFunction, finalizerFunction, q.getQueryObject());
    }

    @Override
    public Map mapReduce(String collection, String mapFunction, String reduceFunction, String finalizerFunction, final Map<String, Object> query)
    {
        // A null or empty map gives an empty filter, so map-reduce then covers every document in
        // the collection.
        BasicDBObject q = new BasicDBObject();
        if(query != null && !query.isEmpty())
        {
            q.putAll(query);
        }

        return mapReduce(collection, mapFunction, reduceFunction, finalizerFunction, (DBObject) q);
    }

    public Map mapReduce(String collection, String mapFunction, String reduceFunction, String finalizerFunction, DBObject q)
    {

        // INLINE output with no output collection: results come back in the reply instead of being
        // written to the database.
        MapReduceCommand mapReduceCommand = new MapReduceCommand(
                this.getMongoOps().getCollection(collection),
                mapFunction, reduceFunction, null,
                MapReduceCommand.OutputType.INLINE, q);
        // The finalizer runs on each reduced result before it is returned.
        mapReduceCommand.setFinalize(finalizerFunction);
        MapReduceOutput mapReduceOutput = this.getMongoOps().getCollection(collection).mapReduce(mapReduceCommand);

        // Result maps each output document's _id to a map of all its fields, e.g. {_id: "a",
        // value: 3} becomes "a" -> {_id: "a", value: 3}.
        Map result = new HashMap();
        //populate the output map
        if (mapReduceOutput.results() != null)
        {
            for (DBObject item : mapReduceOutput.results())
            {
                Object id = item.get(ID_FIELD);
                // Items without an _id are skipped; if two items share one, the later replaces the
                // earlier.
                if (id != null)
                {
                    Map map = new HashMap();
                    for (String key : item.keySet())
                    {
                        map.put(key, item.get(key));
                    }
                    result.put(id, map);
                }
            }
        }
        return result;
    }
}
