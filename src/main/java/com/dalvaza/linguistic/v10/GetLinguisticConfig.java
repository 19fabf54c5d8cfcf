package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * To get currently active linguistic configuration.
 *
 * <p>Java class for GetLinguisticConfig complex type.
 * <pre>{@code <complexType name="GetLinguisticConfig">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     </restriction>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class GetLinguisticConfig
    implements Checkable, Serializable, exa.bee.Cloneable {


    /**
     * Constructor without parameters.
     */
    public GetLinguisticConfig() {
        // This type has no fields; an instance only names the request.
        super();
    }

    /**
     * Copy constructor.
     */
    public GetLinguisticConfig(final GetLinguisticConfig o) {
    }

    /**
     * Clone this object.
     * @return a clone of this object
     */
    @Override
    public GetLinguisticConfig clone() {
        // With no state, the clone differs from the original only by identity.
        return new GetLinguisticConfig(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    public void check(final boolean deep, String where) throws TypedException {
        // Nothing is constrained here, so this check never reports an error.
        if(where == null) {
            where = "";
        }
    }

}
