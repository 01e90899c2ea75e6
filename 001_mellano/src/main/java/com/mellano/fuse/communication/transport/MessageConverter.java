/*
 * Turns protobuf messages into a one-element XML text and back, for both events and commands.
 * toXML writes the element name, a type attribute, a data attribute holding the message's class
 * name, and the Base64 of the message bytes as text. retrieveEvent and retrieveCommand check the
 * root element with parse and map the type attribute to an EventType or CommandType constant. They
 * then rebuild the message in readData, which loads the named class and calls its static
 * parseFrom. Parse and decode failures come out as IllegalArgumentException naming the XML or the
 * type.
 */
package com.mellano.fuse.communication.transport;

import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.commands.FuseCommand;
import com.mellano.fuse.communication.exchangedata.CommandBuilder;
import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.io.StringReader;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * XML form of the events and commands exchanged with the XMPP gateway:
 * &lt;event|command type="TYPE_NAME" data="message class"&gt;base64 of the protobuf message bytes&lt;/event|command&gt;
 */
public class MessageConverter {

	/**
	 * The root element name of an event, which FuseEventConverter passes to toXML.
	 */
	public static final String EVENT = "event";

	public static final String COMMAND = "command";

	public static final String TYPE = "type";

	private static final String DATA = "data";

	private MessageConverter() {
		throw new IllegalAccessError();
	}

	/**
	 * Builds the text by plain concatenation with no escaping, so typeName must hold no quote or
	 * markup characters. For example, element "command", type "START" and a message of class a.b.M
	 * give <command type="START" data="a.b.M">Base64 bytes</command>.
	 */
	public static String toXML(String element, String typeName, GeneratedMessageLite data) {
		return "<" + element + " " + TYPE + "=\"" + typeName + "\" " + DATA + "=\"" + data.getClass().getName() + "\">"
				+ Base64.getEncoder().encodeToString(data.toByteArray()) + "</" + element + ">";
	}

	public static FuseEvent retrieveEvent(String xml) {
		Element element = parse(xml, EVENT);
		// Only the event id comes from the XML, and enum valueOf throws for a name that is not a
		// constant; the rest of the EventType keeps builder defaults.
		EventBuilder.EventType eventType = EventBuilder.EventType.newBuilder().setEventId(EventBuilder.EventType.EventTypeId.valueOf(element.getAttribute(TYPE))).build();
		return new FuseEvent(eventType, readData(element));
	}

	public static FuseCommand retrieveCommand(String xml) {
		Element element = parse(xml, COMMAND);
		return new FuseCommand(CommandBuilder.CommandType.valueOf(element.getAttribute(TYPE)), readData(element));
	}

	/**
	 * @return the root element of the XML, which must be the named element
	 */
	public static Element parse(String xml, String elementName) {
		Element element;
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// Every external entity resolves to empty text, so parsing reads nothing outside the
			// given string.
			builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			element = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException("Not a valid " + elementName + " XML: " + xml, e);
		}
		// A well-formed document with a different root, such as event XML passed where a command
		// is expected, is rejected here.
		if (!elementName.equals(element.getTagName())) {
			throw new IllegalArgumentException("Not a valid " + elementName + " XML: " + xml);
		}
		return element;
	}

	private static GeneratedMessageLite readData(Element element) {
		try {
			// The class is loaded without being initialized and must extend GeneratedMessageLite,
			// or asSubclass throws and the catch below wraps the error.
			Class<? extends GeneratedMessageLite> messageClass = Class.forName(element.getAttribute(DATA), false, MessageConverter.class.getClassLoader()).asSubclass(GeneratedMessageLite.class);
			// Trimming removes whitespace around the Base64 text, which the basic decoder would
			// reject.
			byte[] bytes = Base64.getDecoder().decode(element.getTextContent().trim());
			// parseFrom is static, so invoke gets a null target.
			return (GeneratedMessageLite) messageClass.getMethod("parseFrom", byte[].class).invoke(null, bytes);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read the message of " + element.getAttribute(TYPE), e);
		}
	}
}
