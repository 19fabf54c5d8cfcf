/*
 * Assembles a syntactic analysis chain as one flat processor array by concatenating transducer
 * stages. Each stage and its resource are named by the analyzer's base name plus the same suffix,
 * so the resource names must match those built by SyntacticAnalyzerResource. Each Transducer
 * contributes its optimizer, preprocessor and matcher in that order. The array keeps list order:
 * pre stages, then homosyn, then heterosyn.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

import java.util.ArrayList;

public class SyntacticAnalyzer
{
    private String _name;
    private String _resource;
    private String _fields;

    public SyntacticAnalyzer(String name, String resource, String fields)
    {
        _name = name;
        _resource = resource;
        _fields = fields;
    }

    /**
     * Creates new Transducer objects on every call, so each call returns fresh processors. The 18
     * stage lines give 54 processors; for base name "syn", the "syn.pre" stage fills slots 0 to 2.
     */
    public Processor[] getProcessors()
    {
        ArrayList<Processor> procs = new ArrayList<Processor>();
        // Every stage uses the three-argument Transducer constructor: no punctuation skipping, no
        // display forms and longest matching.
        procs.addAll(new Transducer(_name+".pre",_resource+".pre",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".pre.relative",_resource+".pre.relative",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".pre.appos",_resource+".pre.appos",_fields).getProcessors());

        procs.addAll(new Transducer(_name+".homosyn.ADJ",_resource+".homosyn.ADJ",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".homosyn.ADJ",_resource+".homosyn.ADJ",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".homosyn.DET",_resource+".homosyn.DET",_fields).getProcessors());

        procs.addAll(new Transducer(_name+".heterosyn.COMPDUNOM",_resource+".heterosyn.COMPDUNOM",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.COMPDUNOM.r",_resource+".heterosyn.COMPDUNOM.r",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.COMPDUNOM.r",_resource+".heterosyn.COMPDUNOM.r",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.MOD_N",_resource+".heterosyn.MOD_N",_fields).getProcessors());

        procs.addAll(new Transducer(_name+".heterosyn.CPL_ADJ",_resource+".heterosyn.CPL_ADJ",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.SUBORDINATE",_resource+".heterosyn.SUBORDINATE",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.COD_V",_resource+".heterosyn.COD_V",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.COD_V",_resource+".heterosyn.COD_V",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.SUJ_V",_resource+".heterosyn.SUJ_V",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.CPL_V",_resource+".heterosyn.CPL_V",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.CPLA_V",_resource+".heterosyn.CPLA_V",_fields).getProcessors());
        procs.addAll(new Transducer(_name+".heterosyn.ATB_S",_resource+".heterosyn.ATB_S",_fields).getProcessors());

        return procs.toArray(new Processor[0]);
    }
}
