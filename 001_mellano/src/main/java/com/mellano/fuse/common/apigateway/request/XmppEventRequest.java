package com.mellano.fuse.common.apigateway.request;

import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.FuseEventUtil;
import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.mellano.fuse.communication.transport.MessageConverter;
import com.mellano.hub.common.um.dto.user.IdentifierType;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Set;

/**
 * Event counterpart of XmppBaseRequest, whose parameters and key come from event XML.
 * getRequestParams and getKey are overridden to use this class's parser, because the parent's
 * parser is private and reads command XML.
 */
public class XmppEventRequest<T extends GeneratedMessageLite> extends XmppBaseRequest<T> {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Event packet extension xml.
     */
    private String eventPacketExtensionXml;


    /**
     * The From jid node.
     */
    private String fromJidNode;
    /**
     * The To jid nodes.
     */
    private Set<String> toJidNodes;

    /**
     * The Event type.
     */
    private EventBuilder.EventType eventType = null;

    /**
     * Get event type
     * @return EventType
     */
    public EventBuilder.EventType getEventType() {
        initRequestParams();

        return this.eventType;
    }

    /**
     * Instantiates a new Xmpp event request.
     *
     * @param eventPacketExtensionXml the event packet extension xml
     * @param fromJidNode             the from jid node
     * @param identifierType          the identifier type
     * @param toJidNodes              the to jid nodes
     */
    public XmppEventRequest(String eventPacketExtensionXml, String fromJidNode, IdentifierType identifierType, Set<String> toJidNodes) {
        this.eventPacketExtensionXml = eventPacketExtensionXml;
        // This fromJidNode hides the parent's protected field, which stays null for this
        // constructor. getFromJidNode is overridden to return this one.
        this.fromJidNode = fromJidNode;
        this.toJidNodes = toJidNodes;
        this.identifierType = identifierType;
    }

    /**
     * No event XML is set, so parameters must be supplied through setRequestParams before they are
     * read.
     */
    public XmppEventRequest() {
    }

    /**
     * Gets from jid node.
     *
     * @return the from jid node
     */
    @Override
    public String getFromJidNode() {
        return fromJidNode;
    }

    /**
     * Gets To jid nodes.
     *
     * @return the To jid nodes
     */
    public Set<String> getToJidNodes() {
        return toJidNodes;
    }

    @Override
    public T getRequestParams() {
        initRequestParams();
        return this.requestParams;
    }

    /**
     * Init event params
     */
    private void initRequestParams() {
        // Parses at most once, on first access. eventType is assigned only on the call that fills
        // requestParams.
        if (requestParams == null) {
            FuseEvent fuseEvent = MessageConverter.retrieveEvent(eventPacketExtensionXml);
            setRequestParams((T) fuseEvent.getData());
            eventType = fuseEvent.getFuseEventType();
        }
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    @Override
    public String getKey() {
        initRequestParams();
        return FuseEventUtil.getKey(this.getEventType());
    }
}
