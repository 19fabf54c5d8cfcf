package com.dalvaza.mot.components;

import com.dalvaza.linguistic.v10.AnnotationManagerOperation;
import com.dalvaza.linguistic.v10.Copy;
import com.dalvaza.linguistic.v10.KeepFirst;
import com.dalvaza.linguistic.v10.KeepLongestLeftMost;
import com.dalvaza.linguistic.v10.Remove;
import com.dalvaza.linguistic.v10.SelectByContexts;
import com.dalvaza.linguistic.v10.SelectMostFrequentAnnotation;
import com.dalvaza.linguistic.v10.SelectMostFrequentValue;
import com.dalvaza.mot.core.Resource;

import java.util.ArrayList;

/**
 * Annotation Manager Resource
 */
public class AnnotationManagerResource extends Resource {

	/**
	 * Default constructor
	 *
	 * @param name The name of the resource
	 */
	public AnnotationManagerResource(String name) {
		// Resource name, not path
		super(name, null);
	}


	/**
	 * Add an annotation operation to the configuration
	 *
	 * @param action The action to add
	 */
	public void addOperation(AnnotationManagerOperation action) {
		// Operations are only recorded here. They reach native code when allocate runs, so
		// operations added after allocation are not sent by it.
		operations.add(action);
	}


	/**
	 * Resource adaptation for allocation
	 */
	protected void allocate() {

		// alloc is called before any add call below.
		alloc(getName());

		// Operations are sent in insertion order. An operation type matched by none of the
		// branches is skipped without error.
		for(AnnotationManagerOperation operation: operations) {
			if (operation instanceof Remove) {
				Remove remove = (Remove) operation;
				addRemoveOperation(remove.getAnnotation(),
						remove.getIfMatchWith(),
						remove.getIfOverlapWith(),
						remove.isDisplayFormsMustMatch());
			} else if (operation instanceof Copy) {
				Copy copy = (Copy) operation;
				addCopyOperation(copy.getAnnotation(),
						copy.getTarget(),
						copy.getUnless());
			} else if (operation instanceof KeepLongestLeftMost) {
				KeepLongestLeftMost keepLongest = (KeepLongestLeftMost) operation;

				// A null annotation string gives an empty list instead of failing on split.
				String[] annotations = new String[0];
				if (keepLongest.getAnnotations() != null)
					annotations = keepLongest.getAnnotations().split(",");

				// Names from AnnotationProcessed entries are appended after the comma-separated
				// ones. For example, "A,B" plus processed [C] gives [A, B, C].
				if (keepLongest.getAnnotationProcessed().size() > 0) {
					String[] tmp = new String[annotations.length + keepLongest.getAnnotationProcessed().size()];

					for(int i = 0; i < tmp.length; i++) {
						if (i < annotations.length)
						tmp[i] = annotations[i];
					else {
						// Offset by annotations.length so the processed list is read from its
						// index 0.
						tmp[i] = keepLongest.getAnnotationProcessed().get(i - annotations.length).getName();
					}
					}

					annotations = tmp;
				}

				// The array may be empty when neither source lists any annotation.
				addKeepLongestLeftMostOperation(annotations, keepLongest.isInterTags());
			} else if (operation instanceof KeepFirst) {
				KeepFirst keepFirst = (KeepFirst) operation;
				addKeepFirstOperation(keepFirst.getAnnotation(), keepFirst.getContexts());
			}
			else if(operation instanceof SelectMostFrequentValue) {
				SelectMostFrequentValue SMFV = (SelectMostFrequentValue) operation;
				addSelectMostFrequentValue(SMFV.getAnnotation(), SMFV.getDocumentAnnotation(),
						SMFV.getHowMany(), SMFV.isTruncate());
			}
			else if(operation instanceof SelectMostFrequentAnnotation) {
				SelectMostFrequentAnnotation SMFA = (SelectMostFrequentAnnotation) operation;
				// Annotations are passed as one string here, unlike KeepLongestLeftMost, which
				// splits them before the native call.
				addSelectMostFrequentAnnotation(SMFA.getAnnotations(), SMFA.getDocumentAnnotation());
			}
			else if (operation instanceof SelectByContexts) {
				SelectByContexts SBA = (SelectByContexts) operation;
				addSelectByContexts(SBA.getAnnotation(), SBA.getContexts(), SBA.getDocumentAnnotation(), SBA.isFirstOnly());
			}
		}
	}
	private native void alloc(String name);


	/**
	 * Native method to add a remove operation
	 */
	private native void addRemoveOperation(String annotation, String ifMatchWith, String ifOverlapWith, boolean displayFormsMustMatch);


	/**
	 * Native method to add a copy operation
	 */
	private native void addCopyOperation(String annotation, String target, String unless);


	/**
	 * Native method to add a keep longest operation
	 */
	private native void addKeepLongestLeftMostOperation(String[] annotations, boolean interTags);


	/**
	 * Native method to add a keep first operation
	 */
	private native void addKeepFirstOperation(String annotation, String contexts);


	/**
	 * Native method to add a add SelectMostFrequentValue operation
	 */
	private native void addSelectMostFrequentValue(String annotation,
			String documentAnnotation, int howMany, boolean truncate);


	/**
	 * Native method to add a select most frequent annotations operation
	 */
	private native void addSelectMostFrequentAnnotation(String annotations,
			String documentAnnotation);


	/**
	 * Native method to add a select by contexts operation
	 */
	private native void addSelectByContexts(String annotation, String contexts, String documentAnnotation, boolean firstOnly);

	/**
	 * Resource adaptation for unallocation
	 */
	protected native void free();


	/**
	 * The list of annotation management operation to perform
	 */
	protected ArrayList<AnnotationManagerOperation> operations = new ArrayList<AnnotationManagerOperation>();


	static {
		// Though placed at the end of the class, this still runs at class initialization, before
		// any native method is called.
		System.loadLibrary("jnicomexaleadmotcomponents");
	}
}
