/*
 * Test double for the outlet facade. It records every request in memory and reports success.
 * Helper methods flatten the recorded requests into their events, or into their raw
 * protocol-buffer payloads filtered by event type, and clear resets the record. Each request's
 * FuseCommandResponse is read only when these helpers run, not when it is sent.
 */
package com.mellano.fuse.common.xmppoutlet.interfaces.stub;

import com.mellano.fuse.common.xmppoutlet.dto.FuseEventDelivery;
import com.mellano.fuse.common.xmppoutlet.dto.XmppOutletRequest;
import com.mellano.fuse.common.xmppoutlet.dto.XmppOutletResponse;
import com.mellano.fuse.common.xmppoutlet.interfaces.IXmppOutletFacade;
import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collection;
import java.util.Set;

public class XmppOutletFacadeStub implements IXmppOutletFacade
{
    /**
     * A plain ArrayList that keeps insertion order and duplicates, with no synchronization.
     */
    private Collection<XmppOutletRequest> sentRequests = Lists.newArrayList();

    @Override
    public XmppOutletResponse sendFuseEvents(XmppOutletRequest xmppOutletRequest)
    {
        // The request is stored by reference, so later changes to it by the caller show up here.
        sentRequests.add(xmppOutletRequest);
        XmppOutletResponse xmppOutletResponse = new XmppOutletResponse();
        // Every call succeeds, whatever the request holds, including null.
        xmppOutletResponse.setSuccess(true);
        return xmppOutletResponse;
    }

    /**
     * utility method for test. Returns the sent requests.
     * @return the sent requests.
     */
    public Collection<XmppOutletRequest> getSentRequests()
    {
        // Returns the live list, so clear or later sends change what the caller sees.
        return sentRequests;
    }

    /**
     * utility method for test.
     * Returns flat collection of FuseEvents from all requests.
     * @return all sent FuseEvents from all requests.
     */
    public Collection<FuseEvent> getSentEvents()
    {
        Collection<XmppOutletRequest> xmppOutletRequests = getSentRequests();
        // Collections2.transform gives lazy views. Each request must have a non-null
        // FuseCommandResponse, or iteration below fails with a NullPointerException.
        Collection<Collection<FuseEvent>> fuseEventCollections = Collections2.transform(xmppOutletRequests, new Function<XmppOutletRequest, Collection<FuseEvent>>() {
            @Override
            public Collection<FuseEvent> apply(final XmppOutletRequest input) {
                final Set<FuseEventDelivery> fuseEventDeliveries = input.getFuseCommandResponse().getFuseEventDeliveries();
                return Collections2.transform(fuseEventDeliveries, new Function<FuseEventDelivery, FuseEvent>() {
                    @Override
                    public FuseEvent apply(final FuseEventDelivery input) {
                        return input.getFuseEvent();
                    }
                });
            }
        });

        // Copies the events into a new list so that the result is fixed at this moment. Two
        // requests with 2 and 3 deliveries give 5 events.
        Collection<FuseEvent> fuseEvents = Lists.newArrayList();
        for (Collection<FuseEvent> events : fuseEventCollections)
        {
            fuseEvents.addAll(events);
        }
        return fuseEvents;
    }

    /**
     * utility method for test.
     * Returns a collection of raw data messages (protocol buffer) for the specified event type.
     * @param eventType event type
     * @return the raw data messages
     */
    public <T extends GeneratedMessageLite> Collection<T> getRawSentEvents(final EventBuilder.EventType.EventTypeId eventType)
    {
        Collection<FuseEvent> fuseEvents = getSentEvents();
        Collection<FuseEvent> validEvents =  Collections2.filter(fuseEvents, new Predicate<FuseEvent>() {
            @Override
            public boolean apply(final FuseEvent input) {
                // Compares the enum by identity, and every event must have a non-null type.
                return input.getFuseEventType().getEventId() == eventType;
            }
        });

        // The result is a lazy view, so getData runs again on each iteration of the returned
        // collection.
        Collection<T> messages = Collections2.transform(validEvents, new Function<FuseEvent, T>() {
            @Override
            public T apply(final FuseEvent input) {
                // This cast is unchecked: a wrong T is caught only where an element is used, as a
                // ClassCastException.
                return (T)input.getData();
            }
        });

        return messages;
    }

    /**
     * clear all currently saved requests.
     */
    public void clear()
    {
        // Empties the same list that getSentRequests returned earlier.
        sentRequests.clear();
    }
}
