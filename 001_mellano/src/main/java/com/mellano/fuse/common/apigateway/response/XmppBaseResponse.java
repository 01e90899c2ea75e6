/*
 * XMPP gateway response that keeps produced Fuse events as XML strings instead of objects,
 * converting each event as it arrives. Events come in one at a time through addFuseEvent, or in
 * bulk through setFuseEvents or setFuseCommandResponse, which unwraps each delivery to its event.
 * Both bulk setters first replace the set, so any events added earlier are dropped. This class's
 * needReattempt and setReattempt override the parent's methods, so they read and write the flag
 * declared here.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.fuse.common.xmppoutlet.dto.FuseEventDelivery;
import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.FuseEventConverter;
import com.mellano.hub.common.apigateway.common.FuseCommandResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * XMPP response carrying the produced Fuse events as XML
 *
 */
public class XmppBaseResponse extends AbstractXmppResponce {
   private static final long serialVersionUID = 1L;
   
   /**
    * Static, so every instance converts through this one converter object.
    */
   private static final FuseEventConverter eventConverter =  new FuseEventConverter();	    
   
   protected Set<String> fuseEventXmls = null;

   protected String inputCommandType = null;
   
   public String getInputCommandType() {return this.inputCommandType ;}
   
	public void setInputCommandType(String inputCommandType) {
		this.inputCommandType = inputCommandType;
	}
   
   public XmppBaseResponse() {super(); this.fuseEventXmls = new HashSet<String>();}
   public Set<String> getFuseEventXmls() { return this.fuseEventXmls;}
   
   /**
    * Adds event to the response. Not thread-safe
    * @param fuseEvent
    */
   public void addFuseEvent(FuseEvent fuseEvent){
	   if (fuseEvent != null) {
		   // The HashSet collapses duplicates, so two events that convert to the same XML are kept
		   // only once.
		   this.fuseEventXmls.add(eventConverter.toXML(fuseEvent));
	   }
   }
   
   public void setFuseEvents(Set<FuseEvent> fuseEvents) {
	   // Assigns a new set rather than clearing the old one, so a set returned earlier by
	   // getFuseEventXmls keeps its old contents.
	   this.fuseEventXmls = new HashSet<String>();
	   if (fuseEvents != null) {
		   for (FuseEvent fuseEvent: fuseEvents) {
			   this.addFuseEvent(fuseEvent);
		   }
	   }
   }
   
   private boolean reattempt = false;
   
   public boolean needReattempt() { return reattempt;}
   public void setReattempt(boolean reattempt) { this.reattempt = reattempt;}
   
   
   private FuseCommandResponse fuseCommandResponse;
   
   /**
    * Method to fill the XmppBaseResponse from FuseCommandResponse (can filter out some of the data)  
    */
	public void setFuseCommandResponse(FuseCommandResponse fuseCommandResponse) {
		this.fuseCommandResponse = fuseCommandResponse;
		// Updating Fuse Event XmlString
		this.fuseEventXmls = new HashSet<String>();
		// The argument must not be null, because it is dereferenced here right after being stored.
		Set<FuseEventDelivery> fuseEventDeliveries = fuseCommandResponse
				.getFuseEventDeliveries();
		if (fuseEventDeliveries != null) {
			for (FuseEventDelivery fuseEventDelivery : fuseEventDeliveries) {
				this.addFuseEvent(fuseEventDelivery.getFuseEvent());
			}
		}
	}
	
	public FuseCommandResponse getFuseCommandResponse() {
		return this.fuseCommandResponse;
	}

	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XmppBaseResponse [fuseEventXmls=");
		// The event XML is left out of the string, and only this marker text is printed.
		builder.append("**Omitted from print**");
		builder.append(", inputCommandType=");
		builder.append(inputCommandType);
		builder.append(", reattempt=");
		builder.append(reattempt);
		builder.append(", fuseCommandResponse=");
		builder.append(fuseCommandResponse);
		builder.append("]");
		return builder.toString();
	}
   
   
}
