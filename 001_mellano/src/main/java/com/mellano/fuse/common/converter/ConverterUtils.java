package com.mellano.fuse.common.converter;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

public class ConverterUtils {

    /**
     * Null sources give an empty list, and null elements are skipped, so the result can be shorter
     * than the input. Order follows iteration order.
     */
    public static <T, S> List<T> toList(ConversionService conversionService, Iterable<S> sources, Class<T> targetClass) {
        List<T> result = Lists.newArrayList();

        if (sources != null) {
            for (S source : sources) {
                if (source != null) {
                    result.add(conversionService.convert(source, targetClass));
                }
            }
        }
        return result;
    }
    /**
     * Convert set of objects
     * @param conversionService 
     * @param sources set of objects to convert
     * @param targetClass class of the target value) 
     * @return Set of converted objects.
     */
    public static <T, S> Set<T> toSet(ConversionService conversionService, Iterable<S> sources, Class<T> targetClass) {
        // Converted values that are equal collapse into one entry, so the set can hold fewer items
        // than there were non-null sources.
        Set<T> sets = Sets.newHashSet();

        if (sources != null) {
            for (S source : sources) {
                if (source != null) {
                    sets.add(conversionService.convert(source, targetClass));
                }
            }
        }
        return sets;
    }
}
