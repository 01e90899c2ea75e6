/*
 * Stores event-logger events through a DAO into the collection that the DAO's indexator assigns to
 * ELEvent, resolved once when the DAO is set. Logging runs events through fill, which stamps
 * correlation ID, processing key, a running step number and fuse ID from a shared ELContext and
 * writes the step and adopted correlation ID back to it, so setDao and setContext must be called
 * before non-empty lists are logged. Query, count, update and save calls delegate straight to the
 * DAO with the cached collection; mapReduce alone takes its collection from the caller.
 */
package com.mellano.hub.el.client.service.impl;

import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.Range;
import com.mellano.hub.common.eventlogger.RegExp;
import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.eventlogger.dto.ELContext.KeyName;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.EventsOrder;
import com.mellano.hub.common.eventlogger.exceptions.ELDataRetrievalException;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.el.client.dao.IEventLoggerDAO;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * the default implementation of the DM Event Logger service.
 */
class EventLoggerServiceImpl implements IEventLoggerService {
    private static Logger logger = LoggerService.getLogger(EventLoggerServiceImpl.class);

    private IEventLoggerDAO dao;
    private String collection;
    /**
     * Defaults to 1, and setBatchSize never lets it drop below 1, so canRelease is false for an
     * empty list and true for any non-empty one until a larger size is set.
     */
    private int batchSize = 1;

    private ELContext elContext;

    private boolean debugEnabled;

    /**
     * sets the {@link IEventLoggerDAO} and resolves the collection assigned to events
     * @param dao the {@link IEventLoggerDAO} used
     */
    public void setDao (IEventLoggerDAO dao) {
        this.dao = dao;
        // Cached here and used by every DAO call in this class except mapReduce.
        this.collection = dao.indexator ().assignedCollection (ELEvent.class);
    }

    /**
     * For example 0 or -3 is stored as 1.
     */
    public void setBatchSize (int batchSize) {
        // make sure batch is always greater then 0
        this.batchSize = Math.max (1, batchSize);
    }

    @Override
    public void logEvent (ELEvent event) {
        // A null event is ignored, and the boolean from logEvents is discarded, so a failed insert
        // shows only in the log.
        if (event != null) {
            logEvents (ImmutableList.of (event));
        }
    }

    @Override
    public boolean logEvents (List<ELEvent> events) {
        // Throwable is caught, so failures in fill, such as a non-numeric stored step, surface as
        // a false return with two error log entries instead of an exception.
        try {
            this.dao.insert (this.collection, fill (events));

            return true;
        }
        catch (Throwable e) {
            logger.error ("cannot log events {0}: {1}", new Object[] {events, e.getMessage ()});
            logger.error (e.getMessage (), e);

            return false;
        }
    }

    /**
     * method is used to apply required record stamps in to the events
     * @param events list of events
     * @param <T> class extending {@link ELEvent}
     * @return list of stamped events
     */
    private <T extends ELEvent> List<T> fill (List<T> events) {
        // Null or empty input returns unchanged without reading or touching the context.
        if ((events == null) || (events.size () == 0)) {
            return events;
        }

        String fuseID = elContext.getValue (KeyName.FUSE_ID);
        String stepInFlow = elContext.getValue (KeyName.STEP_IN_FLOW);
        // A non-numeric stored step makes Integer.valueOf throw.
        Integer step = stepInFlow != null ? Integer.valueOf (stepInFlow) : 0;

        String correlationID = elContext.getValue (KeyName.CORRELATION_ID);
        String processingKey = elContext.getValue (KeyName.PROCESSING_KEY);

        for (ELEvent event : events) {
            // If the context has no correlation ID, the first event's own non-null ID is adopted
            // and stored, and later events are overwritten with it; for IDs A then B, both end up
            // A.
            if (correlationID != null) {
                event.setCorrelationID (correlationID);
            }
            else {
                correlationID = event.getCorrelationID ();
                this.elContext.setValue (KeyName.CORRELATION_ID, correlationID);
            }

            // set process key
            event.setProcessingKey (processingKey);

            // Steps continue from the context; with a stored "4", three events get 4, 5 and 6, and
            // "7" is written back.
            event.setStepInFlow (step);
            step++;

            // The first event carrying a fuse ID supplies it to later events lacking one; earlier
            // events get the context value, and the adopted value is not stored back.
            if ((event.getFuseID () != null) && (fuseID == null)) {
                fuseID = event.getFuseID ();
            }
            if (event.getFuseID () == null) {
                event.setFuseID (fuseID);
            }
        }

        this.elContext.setValue (KeyName.STEP_IN_FLOW, step.toString ());

        return events;
    }

    @Override
    public List<ELEvent> query (String propertyName, String regex, Date from, Date to, int pageNumber, int pageSize)
            throws ELDataRetrievalException {
        return this.dao.findByProperty (this.collection, new RegExp (propertyName, regex), new Range (null, from, to),
                        pageNumber, pageSize);
    }

    @Override
    public List<ELEvent> invokeDataRequest (List<Criteria<?>> parameters, int pageNumber, int pageSize)
            throws ELDataRetrievalException {
        return this.dao.findByParameters (this.collection, parameters, pageNumber, pageSize);
    }

    public List<ELEvent> invokeDataRequestFromNumber (List<Criteria<?>> parameters, int fromNumber, int pageSize)
            throws ELDataRetrievalException {
        return this.dao.findByParametersFromNumber (this.collection, parameters, fromNumber, pageSize);
    }

    public List<ELEvent> invokeDataRequestWithOrderFromNumber (List<Criteria<?>> parameters, String orderByFilter,
                    EventsOrder order, int fromNumber, int pageSize) throws ELDataRetrievalException {
        return this.dao.findByParametersWithOrderFromNumber (this.collection, parameters, orderByFilter, order,
                        fromNumber, pageSize);
    }

    @Override
    public List<ELEvent> invokeDataRequestWithOrder (List<Criteria<?>> parameters, String orderByFilter,
                    EventsOrder order, int pageNumber, int pageSize) throws ELDataRetrievalException {
        return this.dao.findByParametersWithOrder (this.collection, parameters, orderByFilter, order, pageNumber,
                        pageSize);
    }

    /**
     * With a batch size of 10, nine events give false and ten give true.
     */
    public boolean canRelease (List<ELEvent> events) {
        return (events.size () >= this.batchSize);
    }

    /**
     * Looked up on each call for the event's runtime class, not the ELEvent collection cached in
     * setDao.
     */
    public String correlateBy (ELEvent event) {
        return this.dao.indexator ().assignedCollection (event.getClass ());
    }

    @Override
    public int update (List<ELEvent> events) throws ELDataRetrievalException {
        return this.dao.save (this.collection, events);
    }

    /**
     * The collection parameter hides the field, so the caller chooses where map-reduce runs.
     */
    @Override
    public Map mapReduce (String collection, String mapFunction, String reduceFunction, String finalizerFunction,
                    Map<String, Object> query) throws ELDataRetrievalException {
        return this.dao.mapReduce (collection, mapFunction, reduceFunction, finalizerFunction, query);
    }

    @Override
    public int update (List<Criteria<?>> query, Map<String, ? extends Object> values) throws ELDataRetrievalException {
        return this.dao.update (this.collection, query, values);
    }

    @Override
    public long invokeCountRequest (List<Criteria<?>> parameters) throws ELDataRetrievalException {
        return this.dao.countMatch (this.collection, parameters);
    }

    /**
     * fill both reads and writes this context, so events logged through one context share their
     * step numbering and correlation ID.
     */
    public void setContext (ELContext elContext) {
        this.elContext = elContext;
    }

    @Override
    public boolean isDebugEnabled () {

        return debugEnabled;
    }

    public void setDebugEnabled (boolean debugEnabled) {

        this.debugEnabled = debugEnabled;
    }
}
