package com.mellano.hub.common.msgw.dto;

/**
 * Defines the type of an SMS. Needs to comply with technical specifications of the underlying technology.
 * 
 */
public enum SmsType
{
   /**
    * Reordering the constants changes their ordinal() values.
    */
   Text,
   Unicode,
   Binary,
   Multimedia,
   WapPush

}
