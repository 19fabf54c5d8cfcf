/*
 * JAXB registry for the sqi package: the no-argument methods build empty Entity, Define, Rule and
 * SemanticInterpreterConfig objects, and each one-argument method wraps a value in a JAXBElement
 * named by its matching QName constant. A JAXB context built from this package uses these element
 * declarations to map the four root elements to their classes. The namespace string is repeated in
 * every QName and annotation, so all of them must change together.
 */
package com.dalvaza.mot.components.sqi;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * The local part must match the name in the createEntity element declaration so that
     * marshalling and unmarshalling agree on the tag.
     */
    private final static QName _Entity_QNAME =
            new QName("exa:com.dalvaza.mot.components.sqi", "Entity");

    public ObjectFactory() {}

    public Entity createEntity() {return new Entity();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.sqi",
             name = "Entity")
    public JAXBElement<Entity> createEntity(Entity value) {
        // A null scope makes Entity a global element that can be marshalled as a document root.
        return new JAXBElement<Entity>(_Entity_QNAME, Entity.class, null, value);
    }

    private final static QName _Define_QNAME =
            new QName("exa:com.dalvaza.mot.components.sqi", "Define");

    public Define createDefine() {return new Define();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.sqi",
             name = "Define")
    public JAXBElement<Define> createDefine(Define value) {
        // Define is declared as a global element in the same way, under its own QName constant.
        return new JAXBElement<Define>(_Define_QNAME, Define.class, null, value);
    }

    private final static QName _Rule_QNAME =
            new QName("exa:com.dalvaza.mot.components.sqi", "Rule");

    public Rule createRule() {return new Rule();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.sqi",
             name = "Rule")
    public JAXBElement<Rule> createRule(Rule value) {
        // Rule is wrapped the same way, so a single Rule can also stand as a document root.
        return new JAXBElement<Rule>(_Rule_QNAME, Rule.class, null, value);
    }

    private final static QName _SemanticInterpreterConfig_QNAME =
            new QName("exa:com.dalvaza.mot.components.sqi", "SemanticInterpreterConfig");

    public SemanticInterpreterConfig createSemanticInterpreterConfig() {return new SemanticInterpreterConfig();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.sqi",
             name = "SemanticInterpreterConfig")
    public JAXBElement<SemanticInterpreterConfig> createSemanticInterpreterConfig(SemanticInterpreterConfig value) {
        // SemanticInterpreterConfig is declared globally too, which lets a whole config be
        // marshalled as a standalone document.
        return new JAXBElement<SemanticInterpreterConfig>(_SemanticInterpreterConfig_QNAME, SemanticInterpreterConfig.class, null, value);
    }

}
