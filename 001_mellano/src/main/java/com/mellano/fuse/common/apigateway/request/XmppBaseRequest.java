package com.mellano.fuse.common.apigateway.request;

import com.mellano.fuse.common.xmppoutlet.dto.DeliveryOptions;
import com.mellano.fuse.communication.commands.FuseCommand;
import com.mellano.fuse.communication.commands.FuseCommandConverter;
import com.mellano.fuse.communication.commands.FuseCommandKey;
import com.mellano.fuse.communication.exchangedata.CommandBuilder;
import com.mellano.fuse.communication.transport.MessageConverter;
import com.mellano.hub.common.um.dto.user.IdentifierType;
import com.google.protobuf.GeneratedMessageLite;

/**
 * XmppBaseRequest - request carrying an XMPP command; its parameters are lazily
 * parsed from the command packet extension XML.
 */
public class XmppBaseRequest<T extends GeneratedMessageLite> extends BaseRequest<T> {

	private static final long serialVersionUID = -6971107193811248941L;

	/**
	 * Raw command XML. It is parsed only on the first read of parameters, key or command type, and
	 * getOriginalMessage returns it unchanged.
	 */
	private String commandPacketExtensionXml;

	protected String fromJidNode;

	/**
	 * Identifier Type
	 */
	protected IdentifierType identifierType = IdentifierType.XMPP;

	/**
	 * Fuse ID
	 */
	protected String fuseID;

	/**
	 * Delivery Options
	 */
	protected DeliveryOptions deliveryOptions;

	/**
	 * Command type
	 */
	private transient CommandBuilder.CommandType commandType = null;

	/**
	 * Constructor
	 *
	 * @param commandPacketExtensionXml String
	 * @param fromJidNode               String
	 */
	public XmppBaseRequest(String commandPacketExtensionXml, String fromJidNode) {
		// Parameters start as null, so the first getter call parses them from the XML.
		super((T)null);
		this.commandPacketExtensionXml = commandPacketExtensionXml;
		this.fromJidNode = fromJidNode;
	}

	/**
	 * Constructor
	 *
	 * @param commandPacketExtensionXml String
	 * @param fromJidNode               String
	 * @param identifierType            IdentifierType
	 */
	public XmppBaseRequest(String commandPacketExtensionXml, String fromJidNode, IdentifierType identifierType) {
		super((T)null);
		this.commandPacketExtensionXml = commandPacketExtensionXml;
		this.fromJidNode = fromJidNode;
		this.identifierType = identifierType;
	}

	/**
	 * No XML is set here, so parameters must be supplied through setRequestParams before they are
	 * read.
	 */
	public XmppBaseRequest() {
		super();
	}

	/**
	 * Parameters supplied directly are never parsed, so commandType stays null for requests
	 * created this way.
	 */
	public XmppBaseRequest(T requestParams, String fromJidNode) {
		super(requestParams);
		this.fromJidNode = fromJidNode;
	}

    /**
     * Gets commandType
     *
     * @return commandType
     */
    public CommandBuilder.CommandType getCommandType() {
        initRequestParams();
        return this.commandType;
    }

	/**
	 * Gets fromJidNode
	 *
	 * @return fromJidNode
	 */
	public String getFromJidNode() {
		return this.fromJidNode;
	}

	/**
	 * Gets fuseID
	 *
	 * @return fuseID
	 */
	public String getFuseID() {
		return this.fuseID;
	}

	/**
	 * Sets fuseID
	 *
	 * @param fuseID fuseID
	 */
	public void setFuseID(String fuseID) {
		this.fuseID = fuseID;
	}

	/**
	 * Gets requestParams
	 *
	 * @return requestParams
	 */
	@Override
	public T getRequestParams() {
		initRequestParams();
		return this.requestParams;
	}

    /**
     * Parses at most once: once requestParams is non-null, later calls do nothing. commandType is
     * assigned only here, on the same call that fills requestParams.
     */
    private void initRequestParams() {
        if (requestParams==null) {
            // The XML must hold a command rather than an event.
            FuseCommand fuseCommand = MessageConverter.retrieveCommand(commandPacketExtensionXml);
            setRequestParams((T) fuseCommand.getData());
            commandType = fuseCommand.getCommandType();
        }
    }

	/**
	 * Gets key
	 *
	 * @return key
	 */
	@Override
	public String getKey() {
		initRequestParams();
		return FuseCommandKey.getKey(this.getCommandType());
	}

	public String getOriginalMessage() {
		return commandPacketExtensionXml;
	}

	/**
	 * To string string.
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		// Does not call initRequestParams, so logging a request leaves requestParams unfilled, and
		// the parameters are not printed.
		return FuseCommandConverter.getCommandTypeName(commandPacketExtensionXml) + "  [fromJidNode=" + fromJidNode + ", fuseID=" + fuseID + "]";
	}

	/**
	 * Get delivery options
	 *
	 * @return DeliveryOptions
	 */
	public DeliveryOptions getDeliveryOptions() {
		return deliveryOptions;
	}

	/**
	 * Set delivery options
	 *
	 * @param deliveryOptions DeliveryOptions
	 */
	public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
		this.deliveryOptions = deliveryOptions;
	}

	/**
	 * Get identifier type
	 *
	 * @return IdentifierType
	 */
	public IdentifierType getIdentifierType() {
		return identifierType;
	}

	/**
	 * Set identifier type
	 *
	 * @param identifierType IdentifierType
	 */
	public void setIdentifierType(IdentifierType identifierType) {
		this.identifierType = identifierType;
	}
}
