/*
 * Three delay tolerance levels, declared in order from IMMEDIATE through LOW to TOLERANT.
 */
package com.mellano.hub.common.msgw.dto;

public enum DelayTolerance
{
   IMMEDIATE,
   LOW,
   TOLERANT
}
