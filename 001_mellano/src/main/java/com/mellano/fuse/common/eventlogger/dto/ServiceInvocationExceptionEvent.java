package com.mellano.fuse.common.eventlogger.dto;

import java.lang.reflect.Method;

/**
 * FUSE service layer invocation exception event: the call failed with a checked exception
 * 
 *
 */
public class ServiceInvocationExceptionEvent extends ServiceInvocationEvent {


   private static final long serialVersionUID = -8014535874230657723L;

   private String error;
   private long duration;

   public ServiceInvocationExceptionEvent() {

   }

   public ServiceInvocationExceptionEvent(Method method, Object[] arguments, Throwable error, long duration) {
      super(method, arguments);
      this.error = String.valueOf(error);
      this.duration = duration;
   }

}
