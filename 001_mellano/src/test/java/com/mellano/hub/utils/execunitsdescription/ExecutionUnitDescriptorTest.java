/*
 * Checks that ExecutionUnitDescriptor finds a class annotated with ExecutionUnitClassDescription
 * and copies its attributes. Of the three fields in that class, only the public one with a field
 * annotation is described.
 */
package com.mellano.hub.utils.execunitsdescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.catalog.type.ActionType;
import com.mellano.hub.utils.execunitsdescription.annotations.ExecutionUnitClassDescription;
import com.mellano.hub.utils.execunitsdescription.annotations.ExecutionUnitFieldDescription;
import com.mellano.hub.utils.execunitsdescription.dto.ExecutionUnitDescription;
import com.mellano.hub.utils.execunitsdescription.dto.FieldDescription;

import org.junit.Test;

public class ExecutionUnitDescriptorTest {

	@ExecutionUnitClassDescription(domain = LOB.PMT, name = "limit", description = "caps a payment", executionUnitType = ActionType.PLC, priority = 3)
	public static class LimitUnit {
		@ExecutionUnitFieldDescription(name = "max", defaultValue = "10", valueType = Integer.class, maxValue = "100")
		public int max;
		/**
		 * Annotated but private, so the expected field list leaves it out.
		 */
		@ExecutionUnitFieldDescription(name = "hidden", defaultValue = "")
		private String hidden;
		/**
		 * Public but unannotated, so it is left out too; this leaves one field.
		 */
		public String plain;
	}

	@Test
	public void describesAnnotatedClassesAndTheirPublicFields() {
		ExecutionUnitDescription unit = null;
		// The last description with a matching class name is kept; if none matches, unit stays
		// null and the first assertion throws NullPointerException.
		for (ExecutionUnitDescription description : new ExecutionUnitDescriptor().getPolicyExecutionUnitsDescription()) {
			if (description.getClassName().equals(LimitUnit.class.getName())) {
				unit = description;
			}
		}
		assertEquals("limit", unit.getName());
		assertEquals(LOB.PMT, unit.getDomain());
		assertEquals(ActionType.PLC, unit.getExecutionUnitType());
		assertEquals(3, unit.getPriority());
		assertEquals(1, unit.getFields().size());
		FieldDescription max = unit.getFields().get(0);
		assertEquals("max", max.getName());
		assertEquals("10", max.getDefaultValue());
		assertEquals(Integer.class, max.getValueType());
		assertEquals("100", max.getMaxValue());
		// max declares no nullability in its annotation, and the expected result is false.
		assertFalse(max.isNullable());
	}
}
