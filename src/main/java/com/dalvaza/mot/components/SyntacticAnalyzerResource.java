/*
 * Lists the transducer resources that SyntacticAnalyzer's stages refer to by name. Each resource
 * name is the base name plus a stage suffix. Its file is an XML file in the given directory, named
 * after the lowercased suffix, except that ".pre" maps to pre.pre.xml.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;

public class SyntacticAnalyzerResource
{
    private String _name;
    private String _path;

    public SyntacticAnalyzerResource(String name, String path)
    {
        _name = name;
        _path = path;
    }

    /**
     * Example: name "syn" and path "/res" give "syn.heterosyn.MOD_N" loaded from
     * /res/heterosyn.mod_n.xml. There is one entry for each of the 15 distinct stage names, each
     * passed null and 0 for its remaining arguments.
     */
    public Resource[] getResources()
    {
        return new Resource[] {
            new TransducerResource(_name+".homosyn.ADJ", _path+"/homosyn.adj.xml", null, 0),
                new TransducerResource(_name+".homosyn.DET", _path+"/homosyn.det.xml", null, 0),

                new TransducerResource(_name+".pre", _path+"/pre.pre.xml", null, 0),
                new TransducerResource(_name+".pre.relative", _path+"/pre.relative.xml", null, 0),
                new TransducerResource(_name+".pre.appos", _path+"/pre.appos.xml", null, 0),


                new TransducerResource(_name+".heterosyn.COMPDUNOM", _path+"/heterosyn.compdunom.xml", null, 0),
                new TransducerResource(_name+".heterosyn.COMPDUNOM.r", _path+"/heterosyn.compdunom.r.xml", null, 0),
                new TransducerResource(_name+".heterosyn.MOD_N", _path+"/heterosyn.mod_n.xml", null, 0),

                new TransducerResource(_name+".heterosyn.CPL_ADJ", _path+"/heterosyn.cpl_adj.xml", null, 0),
                new TransducerResource(_name+".heterosyn.COD_V", _path+"/heterosyn.cod_v.xml", null, 0),
                new TransducerResource(_name+".heterosyn.SUBORDINATE", _path+"/heterosyn.subordinate.xml", null, 0),
                new TransducerResource(_name+".heterosyn.SUJ_V", _path+"/heterosyn.suj_v.xml", null, 0),
                new TransducerResource(_name+".heterosyn.CPL_V", _path+"/heterosyn.cpl_v.xml", null, 0),
                new TransducerResource(_name+".heterosyn.CPLA_V", _path+"/heterosyn.cpla_v.xml", null, 0),
                new TransducerResource(_name+".heterosyn.ATB_S", _path+"/heterosyn.atb_s.xml", null, 0)

                };
    }
}
