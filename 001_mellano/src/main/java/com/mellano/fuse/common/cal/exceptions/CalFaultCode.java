/*
 * Enumerates calendar failures, each pairing a numeric code with a fixed English description. The
 * constructor turns the number into a prefixed string code, and getKey builds the lookup key that
 * CalFuseServerException passes to MessageManager to format exception messages.
 */
package com.mellano.fuse.common.cal.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

/**
 * Cal Exception code enumeration.
 * 
 */
public enum CalFaultCode implements IFaultCode
  {
    /**
     * Codes run consecutively from 780001 to 780011 in declaration order.
     */
    CalIllegalArgumentValue(780001, "Invalid input data."),
    CalExternalServerConnectionFailure(780002, "Failed to connect to External Calendar Server."),
    CalCreateEventFailed(780003, "Failed to create calendar event."),
    CalUpdateEventFailed(780004, "Failed to update calendar event."),
    CalDeleteEventFailed(780005, "Failed to delete calendar event."),
    CalGetEventFailed(780006, "Failed to get calendar event."),
    CalGetEventListFailed(780007, "Failed to get calendar event list."),
    CalEventNotFound(780008, "Event not found error."),
    CalWrongCredentials(780009, "Wrong username or password."),
    CalEnrichCredentialsFailed(780010, "Failed to enrich credentials."),
    CalGetExternalCalendarsFailed(780011, "Failed to retrieve external calendars.");
             
    private final String description;
    private final String code;

    /**
     * Constructor
     * 
     * @param code - the code
     * @param description
     */
    CalFaultCode(int code, String description)
    {
      // The number is kept only in text form, so 780008 becomes "CAL-780008".
      this.code = "CAL-" + code;
      this.description = description;
    }

    /** {@inheritDoc} */
    public final String getDescription()
    {
      return this.description;
    }

    /** {@inheritDoc} */
    public final String getCode()
    {
      return this.code;
    }

    /**
     * Joins the enum's simple class name and the constant name, e.g.
     * "CalFaultCode.CalEventNotFound".
     */
    public String getKey() {
        return this.getClass().getSimpleName() + "." + this.name() ;
    }
  }
