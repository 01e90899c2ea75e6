/*
 * Base for service-call log events. The constructor turns the argument array into one
 * comma-delimited string of the arguments' toString values. It turns the method into a component
 * name made of the declaring class's simple name and the method name, for example "OrderService
 * save". The log event type is looked up from the runtime class, so each subclass gets its own
 * type.
 */
package com.mellano.fuse.common.eventlogger.dto;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.LogEventType;

import java.lang.reflect.Method;

import org.springframework.util.StringUtils;

/**
 * FUSE service layer invocation event
 * 
 *
 */
public class ServiceInvocationEvent extends ELEvent {


   private static final long serialVersionUID = -2109411130866013057L;

   private String arguments;

   public ServiceInvocationEvent() {

   }

   public ServiceInvocationEvent(Method method, Object[] arguments) {
      try {
         this.arguments = arguments != null ? StringUtils.arrayToCommaDelimitedString(arguments) : "unkonwn";
         String calledMethod = method != null ? method.getDeclaringClass().getSimpleName() + " " + method.getName() : "unkonwn";
         setLogEventType(LogEventType.getEventType(getClass()));
         setComponentName(calledMethod);
      } catch (Throwable throwable) {
         throwable.printStackTrace();
      }
   }

   public String getArguments() {
      return arguments;
   }

   public void setArguments(String arguments) {
      this.arguments = arguments;
   }

}
