/*
 * Wraps an event for serialized transport together with its DeliveryOptions. The event is kept as
 * XML produced by a shared converter, and the live object is rebuilt from that XML on first access
 * after deserialization. Setting an event always refreshes the XML so both forms stay in step.
 */
package com.mellano.fuse.common.xmppoutlet.dto;

import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.FuseEventConverter;

import java.io.Serializable;

public class FuseEventDelivery implements Serializable{
	private static final long	serialVersionUID	= -7483065665097698422L;
	
	/**
	 * A single converter instance is shared by every delivery on every thread.
	 */
	private static final FuseEventConverter eventConverter=new FuseEventConverter();
	// xml form of the fuse event; the event itself is transient and rebuilt from it
	private String				fuseEventXML;
	/**
	 * Transient, so it is dropped on serialization and only the XML crosses the wire.
	 */
	private transient FuseEvent	fuseEvent;
	private DeliveryOptions		deliveryOptions;
	
	public FuseEventDelivery() {
	}
	
	public FuseEventDelivery(FuseEvent fuseEvent) {
		// Falls back to DeliveryOptions.DEFAULT, the shared SEND_AVAILABLES_NO_WEB instance.
		this(fuseEvent, DeliveryOptions.DEFAULT);
	}
	
	 public FuseEventDelivery(FuseEvent fuseEvent, DeliveryOptions deliveryOptions) {
		// Only the XML is kept here, so the first getFuseEvent call builds a new object rather
		// than returning the argument.
		fuseEventXML = eventConverter.toXML(fuseEvent);
		this.deliveryOptions = deliveryOptions;
	}

	/**
	 * @return the fuseEvent
	 */
	public FuseEvent getFuseEvent() {
		// The event is rebuilt lazily and cached, so later calls return the same object.
		if(fuseEvent==null){
			//convert from xml
			fuseEvent = eventConverter.fromXML(fuseEventXML);
		}
		return fuseEvent;
	}

	/**
	 * @param fuseEvent the fuseEvent to set
	 */
	public void setFuseEvent(FuseEvent fuseEvent) {
		fuseEventXML = eventConverter.toXML(fuseEvent);
		this.fuseEvent = fuseEvent;
	}

	/**
	 * @return the deliveryOptions
	 */
	public DeliveryOptions getDeliveryOptions() {
		return deliveryOptions;
	}

	/**
	 * @param deliveryOptions the deliveryOptions to set
	 */
	public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
		this.deliveryOptions = deliveryOptions;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FuseEventDelivery [fuseEvent=");
		String fuseEventString = "Unknown";
		// Does not trigger conversion, so an unconverted delivery prints "Unknown" even when its
		// XML is present.
		if(fuseEvent!=null)
		{
			if(fuseEvent.getFuseEventType()!=null)
			{
				fuseEventString = fuseEvent.getFuseEventType().getEventId().name();
			}
		}
		builder.append(fuseEventString);
		builder.append(", deliveryOptions=");
		builder.append(deliveryOptions);
		builder.append("]");
		return builder.toString();
	}
	

}
