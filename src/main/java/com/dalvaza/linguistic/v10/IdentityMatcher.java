package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Each field is an XML attribute read straight from the field. An attribute absent from the XML
 * keeps the initialiser value shown here, so these initialisers are the configuration defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class IdentityMatcher extends SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable {
    @XmlAttribute(name="resourceDir")
    public String resourceDir;
    /**
     * Defaults to true, so distances are computed unless the configuration turns them off.
     */
    @XmlAttribute(name="computeDistance")
    public boolean computeDistance = true;
    /**
     * Partial AND and OPT matching are both on by default.
     */
    @XmlAttribute(name="computeAndAtom")
    public boolean computeAndAtom = true;
    @XmlAttribute(name="computeOptAtom")
    public boolean computeOptAtom = true;
    /**
     * All four edit costs default to 1.0, so insertion, deletion, substitution and transposition
     * weigh the same. With these defaults, two edits always cost 2.0. check rejects any cost below
     * zero.
     */
    @XmlAttribute(name="costInsertion")
    public double costInsertion = 1.0;
    @XmlAttribute(name="costDeletion")
    public double costDeletion = 1.0;
    @XmlAttribute(name="costSubstitution")
    public double costSubstitution = 1.0;
    @XmlAttribute(name="costTransposition")
    public double costTransposition = 1.0;
    /**
     * Left null unless configured. The existing documentation gives empty as the no-mapping case.
     */
    @XmlAttribute(name="linkWordTag")
    public String linkWordTag;
    /**
     * By default AND atoms are stricter than OPT atoms. AND keeps one match per atom and forbids
     * overlap, while OPT allows several matches and overlap.
     */
    @XmlAttribute(name="oneMatchPerAtomOnlyOnAnd")
    public boolean oneMatchPerAtomOnlyOnAnd = true;
    @XmlAttribute(name="oneMatchPerAtomOnlyOnOpt")
    public boolean oneMatchPerAtomOnlyOnOpt = false;
    @XmlAttribute(name="noOverlapInAndAtoms")
    public boolean noOverlapInAndAtoms = true;
    @XmlAttribute(name="noOverlapInOptAtoms")
    public boolean noOverlapInOptAtoms = false;
    /**
     * Defaults to true, so matches contained in a larger matched set are dropped unless this is
     * turned off.
     */
    @XmlAttribute(name="keepLongestMatchOnly")
    public boolean keepLongestMatchOnly = true;
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Overridden only to return IdentityMatcher, so chains can mix inherited and own setters.
     */
    @Override
    public IdentityMatcher withName(String name) {this.name = name; return this;}
    @Override
    public IdentityMatcher withContexts(String contexts) {this.contexts = contexts; return this;}
    /// @deprecated Defined externally in the semantic processor graph (read embed_resource and embed_config)
    @Override
    @Deprecated()
    public IdentityMatcher withSrc(String src) {this.src = src; return this;}
    
    
    /**
     * Directory which contains the matching resource files
     */
    public void setResourceDir(String resourceDir) {this.resourceDir = resourceDir;}
    /**
     * Directory which contains the matching resource files
     */
    public String getResourceDir() { return this.resourceDir;}
    /**
     * Directory which contains the matching resource files
     */
    public IdentityMatcher withResourceDir(String resourceDir) {this.resourceDir = resourceDir; return this;}
    
    
    
    /**
     * Compute distance between matching entries and selected tokens. The greater the distance, the worse the match.
     */
    public void setComputeDistance(boolean computeDistance) {this.computeDistance = computeDistance;}
    /**
     * Compute distance between matching entries and selected tokens. The greater the distance, the worse the match.
     */
    public boolean isComputeDistance() { return this.computeDistance;}
    /**
     * Compute distance between matching entries and selected tokens. The greater the distance, the worse the match.
     */
    public IdentityMatcher withComputeDistance(boolean computeDistance) {this.computeDistance = computeDistance; return this;}
    /**
     * Compute distance between matching entries and selected tokens. The greater the distance, the worse the match.
     */
    public IdentityMatcher withComputeDistance(Boolean computeDistance) {this.computeDistance = computeDistance; return this;}
    
    
    
    /**
     * Also keep matches which match only partially identity triples in 'AND' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public void setComputeAndAtom(boolean computeAndAtom) {this.computeAndAtom = computeAndAtom;}
    /**
     * Also keep matches which match only partially identity triples in 'AND' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public boolean isComputeAndAtom() { return this.computeAndAtom;}
    /**
     * Also keep matches which match only partially identity triples in 'AND' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public IdentityMatcher withComputeAndAtom(boolean computeAndAtom) {this.computeAndAtom = computeAndAtom; return this;}
    /**
     * Also keep matches which match only partially identity triples in 'AND' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public IdentityMatcher withComputeAndAtom(Boolean computeAndAtom) {this.computeAndAtom = computeAndAtom; return this;}
    
    
    
    /**
     * Also keep matches which match only partially identity triples in 'OPT' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public void setComputeOptAtom(boolean computeOptAtom) {this.computeOptAtom = computeOptAtom;}
    /**
     * Also keep matches which match only partially identity triples in 'OPT' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public boolean isComputeOptAtom() { return this.computeOptAtom;}
    /**
     * Also keep matches which match only partially identity triples in 'OPT' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public IdentityMatcher withComputeOptAtom(boolean computeOptAtom) {this.computeOptAtom = computeOptAtom; return this;}
    /**
     * Also keep matches which match only partially identity triples in 'OPT' atoms. For instance, if pattern is 'A B C', it may match 'A B' or 'A C' or 'B C' or 'A B C'.
     */
    public IdentityMatcher withComputeOptAtom(Boolean computeOptAtom) {this.computeOptAtom = computeOptAtom; return this;}
    
    
    
    /**
     * Distance cost for an insert operation
     */
    public void setCostInsertion(double costInsertion) {this.costInsertion = costInsertion;}
    /**
     * Distance cost for an insert operation
     */
    public double getCostInsertion() { return this.costInsertion;}
    /**
     * Distance cost for an insert operation
     */
    public IdentityMatcher withCostInsertion(double costInsertion) {this.costInsertion = costInsertion; return this;}
    
    
    
    /**
     * Distance cost for a deletion operation
     */
    public void setCostDeletion(double costDeletion) {this.costDeletion = costDeletion;}
    /**
     * Distance cost for a deletion operation
     */
    public double getCostDeletion() { return this.costDeletion;}
    /**
     * Distance cost for a deletion operation
     */
    public IdentityMatcher withCostDeletion(double costDeletion) {this.costDeletion = costDeletion; return this;}
    
    
    
    /**
     * Distance cost for a substitution operation
     */
    public void setCostSubstitution(double costSubstitution) {this.costSubstitution = costSubstitution;}
    /**
     * Distance cost for a substitution operation
     */
    public double getCostSubstitution() { return this.costSubstitution;}
    /**
     * Distance cost for a substitution operation
     */
    public IdentityMatcher withCostSubstitution(double costSubstitution) {this.costSubstitution = costSubstitution; return this;}
    
    
    
    /**
     * Distance cost for a transposition operation
     */
    public void setCostTransposition(double costTransposition) {this.costTransposition = costTransposition;}
    /**
     * Distance cost for a transposition operation
     */
    public double getCostTransposition() { return this.costTransposition;}
    /**
     * Distance cost for a transposition operation
     */
    public IdentityMatcher withCostTransposition(double costTransposition) {this.costTransposition = costTransposition; return this;}
    
    
    
    /**
     * Empty means no mapping between words given by the linguistic pipeline and tags used in patterns.The linguistic pipeline words are replaced by a tag having this name.A tag with mapped words was done upstream in the configuration and the IdentityMatcher is consumming tags to find patterns.
     */
    public void setLinkWordTag(String linkWordTag) {this.linkWordTag = linkWordTag;}
    /**
     * Empty means no mapping between words given by the linguistic pipeline and tags used in patterns.The linguistic pipeline words are replaced by a tag having this name.A tag with mapped words was done upstream in the configuration and the IdentityMatcher is consumming tags to find patterns.
     */
    public String getLinkWordTag() { return this.linkWordTag;}
    /**
     * Empty means no mapping between words given by the linguistic pipeline and tags used in patterns.The linguistic pipeline words are replaced by a tag having this name.A tag with mapped words was done upstream in the configuration and the IdentityMatcher is consumming tags to find patterns.
     */
    public IdentityMatcher withLinkWordTag(String linkWordTag) {this.linkWordTag = linkWordTag; return this;}
    
    
    
    /**
     * At most one match is kept per pattern atom
     */
    public void setOneMatchPerAtomOnlyOnAnd(boolean oneMatchPerAtomOnlyOnAnd) {this.oneMatchPerAtomOnlyOnAnd = oneMatchPerAtomOnlyOnAnd;}
    /**
     * At most one match is kept per pattern atom
     */
    public boolean isOneMatchPerAtomOnlyOnAnd() { return this.oneMatchPerAtomOnlyOnAnd;}
    /**
     * At most one match is kept per pattern atom
     */
    public IdentityMatcher withOneMatchPerAtomOnlyOnAnd(boolean oneMatchPerAtomOnlyOnAnd) {this.oneMatchPerAtomOnlyOnAnd = oneMatchPerAtomOnlyOnAnd; return this;}
    /**
     * At most one match is kept per pattern atom
     */
    public IdentityMatcher withOneMatchPerAtomOnlyOnAnd(Boolean oneMatchPerAtomOnlyOnAnd) {this.oneMatchPerAtomOnlyOnAnd = oneMatchPerAtomOnlyOnAnd; return this;}
    
    
    
    /**
     * At most one match is kept per pattern atom
     */
    public void setOneMatchPerAtomOnlyOnOpt(boolean oneMatchPerAtomOnlyOnOpt) {this.oneMatchPerAtomOnlyOnOpt = oneMatchPerAtomOnlyOnOpt;}
    /**
     * At most one match is kept per pattern atom
     */
    public boolean isOneMatchPerAtomOnlyOnOpt() { return this.oneMatchPerAtomOnlyOnOpt;}
    /**
     * At most one match is kept per pattern atom
     */
    public IdentityMatcher withOneMatchPerAtomOnlyOnOpt(boolean oneMatchPerAtomOnlyOnOpt) {this.oneMatchPerAtomOnlyOnOpt = oneMatchPerAtomOnlyOnOpt; return this;}
    /**
     * At most one match is kept per pattern atom
     */
    public IdentityMatcher withOneMatchPerAtomOnlyOnOpt(Boolean oneMatchPerAtomOnlyOnOpt) {this.oneMatchPerAtomOnlyOnOpt = oneMatchPerAtomOnlyOnOpt; return this;}
    
    
    
    /**
     * Forbid overlapping matched triples
     */
    public void setNoOverlapInAndAtoms(boolean noOverlapInAndAtoms) {this.noOverlapInAndAtoms = noOverlapInAndAtoms;}
    /**
     * Forbid overlapping matched triples
     */
    public boolean isNoOverlapInAndAtoms() { return this.noOverlapInAndAtoms;}
    /**
     * Forbid overlapping matched triples
     */
    public IdentityMatcher withNoOverlapInAndAtoms(boolean noOverlapInAndAtoms) {this.noOverlapInAndAtoms = noOverlapInAndAtoms; return this;}
    /**
     * Forbid overlapping matched triples
     */
    public IdentityMatcher withNoOverlapInAndAtoms(Boolean noOverlapInAndAtoms) {this.noOverlapInAndAtoms = noOverlapInAndAtoms; return this;}
    
    
    
    /**
     * Forbid overlapping matched triples
     */
    public void setNoOverlapInOptAtoms(boolean noOverlapInOptAtoms) {this.noOverlapInOptAtoms = noOverlapInOptAtoms;}
    /**
     * Forbid overlapping matched triples
     */
    public boolean isNoOverlapInOptAtoms() { return this.noOverlapInOptAtoms;}
    /**
     * Forbid overlapping matched triples
     */
    public IdentityMatcher withNoOverlapInOptAtoms(boolean noOverlapInOptAtoms) {this.noOverlapInOptAtoms = noOverlapInOptAtoms; return this;}
    /**
     * Forbid overlapping matched triples
     */
    public IdentityMatcher withNoOverlapInOptAtoms(Boolean noOverlapInOptAtoms) {this.noOverlapInOptAtoms = noOverlapInOptAtoms; return this;}
    
    
    
    /**
     * If set, keep only matches that are maximal with respect to the inclusion order among matched sets of triples (if set A is a subset of B, then A is not maximal with respect to degrounding).
     */
    public void setKeepLongestMatchOnly(boolean keepLongestMatchOnly) {this.keepLongestMatchOnly = keepLongestMatchOnly;}
    /**
     * If set, keep only matches that are maximal with respect to the inclusion order among matched sets of triples (if set A is a subset of B, then A is not maximal with respect to degrounding).
     */
    public boolean isKeepLongestMatchOnly() { return this.keepLongestMatchOnly;}
    /**
     * If set, keep only matches that are maximal with respect to the inclusion order among matched sets of triples (if set A is a subset of B, then A is not maximal with respect to degrounding).
     */
    public IdentityMatcher withKeepLongestMatchOnly(boolean keepLongestMatchOnly) {this.keepLongestMatchOnly = keepLongestMatchOnly; return this;}
    /**
     * If set, keep only matches that are maximal with respect to the inclusion order among matched sets of triples (if set A is a subset of B, then A is not maximal with respect to degrounding).
     */
    public IdentityMatcher withKeepLongestMatchOnly(Boolean keepLongestMatchOnly) {this.keepLongestMatchOnly = keepLongestMatchOnly; return this;}
    
    
    
    
    
    
    /**
     * The no-argument constructor relies on the field initialisers for every default.
     */
    public IdentityMatcher() {}
    /**
     * All copied fields are primitives or Strings. Field-by-field assignment therefore gives a
     * copy that shares no mutable state with the source. A new attribute must be added here too,
     * or clones silently reset it to its default.
     */
    public IdentityMatcher(IdentityMatcher o) {
        super(o);
        this.resourceDir = o.resourceDir;
        this.computeDistance = o.computeDistance;
        this.computeAndAtom = o.computeAndAtom;
        this.computeOptAtom = o.computeOptAtom;
        this.costInsertion = o.costInsertion;
        this.costDeletion = o.costDeletion;
        this.costSubstitution = o.costSubstitution;
        this.costTransposition = o.costTransposition;
        this.linkWordTag = o.linkWordTag;
        this.oneMatchPerAtomOnlyOnAnd = o.oneMatchPerAtomOnlyOnAnd;
        this.oneMatchPerAtomOnlyOnOpt = o.oneMatchPerAtomOnlyOnOpt;
        this.noOverlapInAndAtoms = o.noOverlapInAndAtoms;
        this.noOverlapInOptAtoms = o.noOverlapInOptAtoms;
        this.keepLongestMatchOnly = o.keepLongestMatchOnly;
    }
    @Override
    public IdentityMatcher clone() {
        return new IdentityMatcher(this);
    }
    
    /**
     * Runs the superclass rules first, then requires each edit cost to be zero or more. 0.0 and
     * -0.0 both pass, because only values strictly below 0.0 are rejected.
     */
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        // Normalised so that prefixes built below never start with the text "null".
        if (errorContext==null) errorContext="";
        {
        // The incoming context is saved and restored around each attribute, so a message names
        // only the attribute being checked. For example, context "graph: " and costInsertion -0.5
        // give "graph: attribute 'costInsertion' of IdentityMatcher: value should be >= 0, but is
        // -0.5".
        String __e=errorContext;
        errorContext=errorContext+"attribute 'costInsertion' of IdentityMatcher: ";
        if (this.costInsertion<0.0)   MOTErrors.throwLING_FATAL((errorContext+"value should be >= 0, but is "+this.costInsertion));
        // Restoring here keeps the next attribute's prefix from stacking onto this one.
        errorContext=__e;}
        {
        String __e=errorContext;
        errorContext=errorContext+"attribute 'costDeletion' of IdentityMatcher: ";
        if (this.costDeletion<0.0)   MOTErrors.throwLING_FATAL((errorContext+"value should be >= 0, but is "+this.costDeletion));
        errorContext=__e;}
        {
        String __e=errorContext;
        errorContext=errorContext+"attribute 'costSubstitution' of IdentityMatcher: ";
        if (this.costSubstitution<0.0)   MOTErrors.throwLING_FATAL((errorContext+"value should be >= 0, but is "+this.costSubstitution));
        errorContext=__e;}
        {
        String __e=errorContext;
        errorContext=errorContext+"attribute 'costTransposition' of IdentityMatcher: ";
        if (this.costTransposition<0.0)   MOTErrors.throwLING_FATAL((errorContext+"value should be >= 0, but is "+this.costTransposition));
        errorContext=__e;}
    }
    
    
    /**
     * Only the SemanticProcessor hierarchy is served. Passing this as IdentityMatcher lets the
     * visitor pick its most specific handle overload.
     */
    @Override
    public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
        visitor.handle(this);
    }
    
    /**
     * The t array is not used; the result is whatever the transformer's handle returns.
     */
    @Override
    public <T> T accept(SemanticProcessor.Transformer<T> transformer, T [] t) throws TypedException {
        return transformer.handle(this);
    }
    
    
    

    
    
    
    
    
}
