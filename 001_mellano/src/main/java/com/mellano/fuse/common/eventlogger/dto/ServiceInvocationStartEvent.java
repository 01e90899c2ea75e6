/*
 * Marks the start of a service call; it only forwards the method and arguments to the parent,
 * whose runtime-class lookup gives it its own log event type.
 */
package com.mellano.fuse.common.eventlogger.dto;

import java.lang.reflect.Method;

/**
 * FUSE service layer invocation start event
 * 
 *
 */
public class ServiceInvocationStartEvent extends ServiceInvocationEvent {


   private static final long serialVersionUID = -2109411130866013057L;

   public ServiceInvocationStartEvent() {

   }

   public ServiceInvocationStartEvent(Method method, Object[] arguments) {
      super(method, arguments);
   }

}
