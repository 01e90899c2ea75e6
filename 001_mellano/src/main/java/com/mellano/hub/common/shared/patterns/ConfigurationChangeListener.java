/*
 * Contract for registering and removing java.beans property change listeners on a configuration
 * source, with removal returning a boolean result.
 */
package com.mellano.hub.common.shared.patterns;

import java.beans.PropertyChangeListener;

/**
 ***********************************************************************
 * 
 * Description: The interface allows listening and push properties changes.
 *
 ***********************************************************************
 **/

public interface ConfigurationChangeListener 
{
        public void addPropertyChangeListener(PropertyChangeListener listener);
        public boolean removePropertyChangeListener(PropertyChangeListener listener);
}
