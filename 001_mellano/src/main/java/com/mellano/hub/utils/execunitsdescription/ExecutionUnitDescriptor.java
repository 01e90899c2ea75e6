/*
 * Builds descriptions of execution units by scanning every class file under com/mellano/hub on the
 * classpath for the class-level description annotation. Both public methods run the same scan: one
 * keeps every annotated class, the other only those whose type is PLC. For each match, the class
 * is loaded and its annotation attributes are copied into an ExecutionUnitDescription. Each public
 * field carrying the field annotation then becomes a FieldDescription appended to it. Each call
 * builds a new resolver and reader factory and rescans from scratch, so no state is kept between
 * calls.
 */
package com.mellano.hub.utils.execunitsdescription;

import com.mellano.hub.common.catalog.type.ActionType;
import com.mellano.hub.utils.execunitsdescription.annotations.ExecutionUnitClassDescription;
import com.mellano.hub.utils.execunitsdescription.annotations.ExecutionUnitFieldDescription;
import com.mellano.hub.utils.execunitsdescription.dto.ExecutionUnitDescription;
import com.mellano.hub.utils.execunitsdescription.dto.FieldDescription;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;

public class ExecutionUnitDescriptor {

	public List<ExecutionUnitDescription> getAllExecutionUnitsDescription() {
		return getExecutionUnitsDescription(false);
	}
	
	public List<ExecutionUnitDescription> getPolicyExecutionUnitsDescription() {
		return getExecutionUnitsDescription(true);
	}
	
	
	private List<ExecutionUnitDescription> getExecutionUnitsDescription(boolean onlyPolicyExecUnits) {
		
		// The classpath*: prefix searches every classpath root, and ** matches any depth below
		// com/mellano/hub.
		String packageSearchPath = "classpath*:com/mellano/hub/**/*.class";
		ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
		// Metadata is read from the class file bytes, so classes without the annotation are never
		// loaded; only matches reach Class.forName below.
		MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(resourcePatternResolver);
		try {
			Resource[] resources = resourcePatternResolver.getResources(packageSearchPath);
			List<ExecutionUnitDescription> unitsDescription = new ArrayList<>();
			for (int i=0;i<resources.length;i++ ) {				
				Resource resource = resources[i];
				MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
				AnnotationMetadata annotationMetadata = metadataReader.getAnnotationMetadata() ;
				
				String annotationName = ExecutionUnitClassDescription.class.getName();
				// This checks the class file's annotation data by name. The getAnnotation call
				// that follows relies on the annotation's RUNTIME retention to find it again on
				// the loaded class.
				boolean hasAnnotation = annotationMetadata.hasAnnotation(annotationName);
				if (hasAnnotation){								
					String targetClassName = metadataReader.getClassMetadata().getClassName();
					Class targetClass = Class.forName(targetClassName);					
					ExecutionUnitClassDescription executionUnitClassDescription = (ExecutionUnitClassDescription) targetClass.getAnnotation(ExecutionUnitClassDescription.class);
					// In policy mode a unit of any other type, for example one not typed PLC, is
					// skipped before its description is built.
					if (onlyPolicyExecUnits && !executionUnitClassDescription.executionUnitType().equals(ActionType.PLC)){
						continue;
					}
					ExecutionUnitDescription executionUnitDescription = getExecutionUnitDescripdion(targetClass,executionUnitClassDescription);
					unitsDescription.add(executionUnitDescription);					
				} 					
			}
			
			return unitsDescription;
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}		

	}

	private ExecutionUnitDescription getExecutionUnitDescripdion(Class targetClass,
			ExecutionUnitClassDescription executionUnitClassDescription) throws ClassNotFoundException {

		ExecutionUnitDescription  executionUnitDescription = new ExecutionUnitDescription();
		executionUnitDescription.setClassName(targetClass.getName());
		executionUnitDescription.setName(executionUnitClassDescription.name());
		executionUnitDescription.setDomain(executionUnitClassDescription.domain());
		executionUnitDescription.setDescription(executionUnitClassDescription.description());
		executionUnitDescription.setExecutionUnitType(executionUnitClassDescription.executionUnitType());
		executionUnitDescription.setPriority(executionUnitClassDescription.priority());
		
		// getFields returns only public fields, including inherited ones. Annotated fields that
		// are private, protected or package-private are never described.
		Field[] fields = targetClass.getFields();
		for (Field filed : fields) {
			ExecutionUnitFieldDescription annotationFieldDescription = filed.getAnnotation(ExecutionUnitFieldDescription.class);
			// Public fields without the field annotation add nothing to the description.
			if (annotationFieldDescription != null){
				FieldDescription fieldDescription = getFieldDescription(annotationFieldDescription);
				executionUnitDescription.getFields().add(fieldDescription);
			}
		}
		return executionUnitDescription;
	}

	/**
	 * Copies each attribute of the field annotation one to one into the DTO, including defaults
	 * for any attribute left unset.
	 */
	private FieldDescription getFieldDescription(ExecutionUnitFieldDescription annotationFieldDescription) {
		FieldDescription fieldDescription = new FieldDescription();
		fieldDescription.setDefaultValue(annotationFieldDescription.defaultValue());
		fieldDescription.setDescription(annotationFieldDescription.description());
		fieldDescription.setMaxTextLength(annotationFieldDescription.maxTextLength());
		fieldDescription.setMaxValue(annotationFieldDescription.maxValue());
		fieldDescription.setMinValue(annotationFieldDescription.minValue());
		fieldDescription.setName(annotationFieldDescription.name());
		fieldDescription.setNullable(annotationFieldDescription.nullable());
		fieldDescription.setValueType(annotationFieldDescription.valueType());
		return fieldDescription;
	}

}
