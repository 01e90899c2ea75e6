package com.mellano.hub.components.pmnodemanagement.dto;

import java.util.Comparator;

public class DispatchKeyArgumentComparator implements Comparator<DispatchKeyArgument>{

    /**
      * The method compares two DispatchKeyArgument according to their priority.
      * {@inheritDoc}
      */
    @Override
    public int compare(DispatchKeyArgument dispatchKeyArgumentOne, DispatchKeyArgument dispatchKeyArgumentTwo) {
        // Ascending order, so lower priority values come first: comparing 1 with 3 gives -2.
        return dispatchKeyArgumentOne.getPriority() - dispatchKeyArgumentTwo.getPriority();
    }
}
