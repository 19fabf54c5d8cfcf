/*
 * JAXB registry for the blacklist XML types. It lazily builds one shared JAXBContext bound to this
 * factory. For each of the five blacklist types it offers a plain constructor and a wrapper that
 * tags an instance with its element name in the package namespace, so the instance can be read or
 * written as a standalone element.
 */
package com.dalvaza.mot.components.namedentities;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXBContext.newInstance(ObjectFactory.class) finds the bound types through this annotation, the
 * factory methods and the element declarations below.
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Stays null until the first getContext call and is shared by all callers afterwards.
	 */
	private static JAXBContext context = null;

    /**
     * Synchronized so that concurrent first calls build only one context; later calls return the
     * cached instance.
     */
    public static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    private final static QName _BlackListPackage_QNAME = new QName("exa:com.dalvaza.mot.components.namedentities", "BlackListPackage");
    public static BlackListPackage createBlackListPackage() {
        return new BlackListPackage();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.namedentities", name = "BlackListPackage")
    public static JAXBElement<BlackListPackage> createBlackListPackage(BlackListPackage value) {
        // A null scope makes this a global element, so the wrapped value marshals as a root
        // BlackListPackage element; the other wrappers follow the same pattern for their own
        // types.
        return new JAXBElement<BlackListPackage>(_BlackListPackage_QNAME, BlackListPackage.class, null, value);
    }
    
    private final static QName _BlackListException_QNAME = new QName("exa:com.dalvaza.mot.components.namedentities", "BlackListException");
    public static BlackListException createBlackListException() {
        return new BlackListException();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.namedentities", name = "BlackListException")
    public static JAXBElement<BlackListException> createBlackListException(BlackListException value) {
        return new JAXBElement<BlackListException>(_BlackListException_QNAME, BlackListException.class, null, value);
    }

    private final static QName _BlackListEntry_QNAME = new QName("exa:com.dalvaza.mot.components.namedentities", "BlackListEntry");
    public static BlackListEntry createBlackListEntry() {
        return new BlackListEntry();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.namedentities", name = "BlackListEntry")
    public static JAXBElement<BlackListEntry> createBlackListEntry(BlackListEntry value) {
        return new JAXBElement<BlackListEntry>(_BlackListEntry_QNAME, BlackListEntry.class, null, value);
    }
    
    private final static QName _BlackListSet_QNAME = new QName("exa:com.dalvaza.mot.components.namedentities", "BlackListSet");
    public static BlackListSet createBlackListSet() {
        return new BlackListSet();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.namedentities", name = "BlackListSet")
    public static JAXBElement<BlackListSet> createBlackListSet(BlackListSet value) {
        return new JAXBElement<BlackListSet>(_BlackListSet_QNAME, BlackListSet.class, null, value);
    }
    
    private final static QName _BlackList_QNAME = new QName("exa:com.dalvaza.mot.components.namedentities", "BlackList");
    public static BlackList createBlackList() {
        return new BlackList();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.namedentities", name = "BlackList")
    public static JAXBElement<BlackList> createBlackList(BlackList value) {
        return new JAXBElement<BlackList>(_BlackList_QNAME, BlackList.class, null, value);
    }
}
