/*
 * XMPP response for an undelivered event that adds the input event type, null until set, to the
 * inherited reattempt flag.
 */
package com.mellano.fuse.common.apigateway.response;

public class XmppUndeliveredEventResponse extends AbstractXmppResponce {
	   private static final long serialVersionUID = 1L;

	   
	   protected String inputEventType = null;

	  
	   public void setInputEventType(String inputEventType) {this.inputEventType = inputEventType;}
	   public String getInputEventType() {return this.inputEventType ;}
	   

		 
		   
	  
}
