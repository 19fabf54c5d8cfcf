/*
 * Builds a proximity resource in memory, with no file. The setters store the elements, a display
 * form and an ordering flag, and allocate flattens the elements into parallel arrays for native
 * alloc.
 */
package com.dalvaza.mot.components;

import com.dalvaza.linguistic.v10.ProximityElement;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * Proximity resource for {@link Proximity}.
 */
public class ProximityResource extends Resource {
    protected List<ProximityElement> pp_;
    protected boolean ordered_;
    protected String display;

    public ProximityResource(String name) {
        super(name, null);
    }
    
    /**
     * Copies the list, so later changes to the caller's list do not change what allocate sends.
     */
    public void setProximityElement(List<ProximityElement> pp) {
        pp_ = new ArrayList<ProximityElement>(pp);
    }
    
    public void setDisplayForm(String displayForm) {
        display = displayForm;
    }
    
    public void setOrdered(boolean ordered) {
        ordered_ = ordered;
    }

    /**
     * setProximityElement must be called before allocate, because pp_ is read here without a null
     * check. Index i is the same element in all four arrays; for example, element 0's annotation,
     * value, name and mandatory flag sit at index 0 of each.
     */
    @Override
    protected void allocate() throws ResourceNotFoundException {
        String[] values = new String[pp_.size()];
        String[] annot = new String[pp_.size()];
        String[] names = new String[pp_.size()];
        boolean[] mandatory = new boolean[pp_.size()];
        int i = 0;
        for (ProximityElement pp : pp_) {
            annot[i] = pp.getAnnotation();
            mandatory[i] = pp.isMandatory();
            values[i] = pp.getValue();
            names[i] = pp.getName();
            ++i;
        }
        // The path is null here, as in the constructor, since the data comes from the arrays.
        alloc(getName(), null, lang, annot, values, names, mandatory, display, ordered_);
    }
        
    protected native void alloc(String name, String path, int lang, String[] annot, String[] values, String names[], boolean[] mandatory, String display, boolean ordered);
    
    @Override
    protected native void free();
    
    
    
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
