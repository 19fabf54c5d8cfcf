/*
 * JAXB registry for the spell-checker package: the no-argument methods build empty SpellCheckTerm,
 * SpellCheckTerminology and SpellCheckerConfig objects, and each one-argument method wraps a value
 * in a JAXBElement named by its matching QName constant. A JAXB context built from this package
 * uses these declarations to map the three root elements to their classes. Each QName shares the
 * namespace string in the @XmlElementDecl annotations and in package-info, so all of these must
 * change together.
 */
package com.dalvaza.mot.components.spellchecker;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * The local part must equal the name in the createSpellCheckTerm element declaration, or
     * marshalled elements would carry a different tag than the one unmarshalling expects.
     */
    private final static QName _SpellCheckTerm_QNAME =
            new QName("exa:com.dalvaza.mot.components.spellchecker", "SpellCheckTerm");

    public ObjectFactory() {}

    public SpellCheckTerm createSpellCheckTerm() {return new SpellCheckTerm();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.spellchecker",
             name = "SpellCheckTerm")
    public JAXBElement<SpellCheckTerm> createSpellCheckTerm(SpellCheckTerm value) {
        // A null scope declares a global element, so a SpellCheckTerm can be marshalled as a
        // document root and not only nested inside a terminology.
        return new JAXBElement<SpellCheckTerm>(_SpellCheckTerm_QNAME, SpellCheckTerm.class, null, value);
    }

    private final static QName _SpellCheckTerminology_QNAME =
            new QName("exa:com.dalvaza.mot.components.spellchecker", "SpellCheckTerminology");

    public SpellCheckTerminology createSpellCheckTerminology() {return new SpellCheckTerminology();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.spellchecker",
             name = "SpellCheckTerminology")
    public JAXBElement<SpellCheckTerminology> createSpellCheckTerminology(SpellCheckTerminology value) {
        // The same global wrapping is used for SpellCheckTerminology, tagged with its own QName
        // constant.
        return new JAXBElement<SpellCheckTerminology>(_SpellCheckTerminology_QNAME, SpellCheckTerminology.class, null, value);
    }

    private final static QName _SpellCheckerConfig_QNAME =
            new QName("exa:com.dalvaza.mot.components.spellchecker", "SpellCheckerConfig");

    public SpellCheckerConfig createSpellCheckerConfig() {return new SpellCheckerConfig();}

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.spellchecker",
             name = "SpellCheckerConfig")
    public JAXBElement<SpellCheckerConfig> createSpellCheckerConfig(SpellCheckerConfig value) {
        // SpellCheckerConfig is wrapped the same way, which lets a whole config be marshalled as a
        // standalone document.
        return new JAXBElement<SpellCheckerConfig>(_SpellCheckerConfig_QNAME, SpellCheckerConfig.class, null, value);
    }

}
