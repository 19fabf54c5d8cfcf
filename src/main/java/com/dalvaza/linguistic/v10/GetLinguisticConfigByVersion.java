/*
 * Carries only the version number inherited from ConfigurationVersionSpecific. The withVersion
 * overloads set it and return this so calls chain. The copy constructor backs clone, and check
 * leaves all validation to the superclass.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import exa.bee.config.ConfigurationVersionSpecific;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetLinguisticConfigByVersion extends ConfigurationVersionSpecific implements Checkable,Serializable,exa.bee.Cloneable {
    @Override
    public GetLinguisticConfigByVersion withVersion(int version) {this.version = version; return this;}
    @Override
    public GetLinguisticConfigByVersion withVersion(Integer version) {this.version = version; return this;}
    
    
    
    
    
    
    
    
    
    
    
    public GetLinguisticConfigByVersion() {}
    public GetLinguisticConfigByVersion(GetLinguisticConfigByVersion o) {
        // This class declares no fields, so the superclass copy is the whole copy.
        super(o);
    }
    @Override
    public GetLinguisticConfigByVersion clone() {
        return new GetLinguisticConfigByVersion(this);
    }
    
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext==null) errorContext="";
    }
    
    
    
    
}
