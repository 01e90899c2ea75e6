package com.mellano.fuse.common.eventlogger.dto;

import java.lang.reflect.Method;

/**
 * FUSE service layer invocation error event: the call failed with a RuntimeException or Error
 * 
 *
 */
public class ServiceInvocationErrorEvent extends ServiceInvocationEvent {


   private static final long serialVersionUID = 3372245329453815842L;

   private String error;
   private long duration;

   public ServiceInvocationErrorEvent() {

   }

   public ServiceInvocationErrorEvent(Method method, Object[] arguments, Throwable error, long duration) {
      super(method, arguments);
      this.error = String.valueOf(error);
      this.duration = duration;
   }

}
