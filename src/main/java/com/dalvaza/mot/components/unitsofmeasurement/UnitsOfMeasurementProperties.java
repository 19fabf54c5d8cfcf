/*
 * Loads a two-column CSV of measure kinds and unit symbols into one shared instance, and offers
 * lookups on that map. The file is read when getInstance is first called, because the constructor
 * runs init.
 */
package com.dalvaza.mot.components.unitsofmeasurement;

import com.dalvaza.mot.core.Resource;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class UnitsOfMeasurementProperties {

	/**
	 * Maps each kind from the first column to its symbols in file order; a kind on several lines
	 * collects all of them.
	 */
	HashMap<String, ArrayList<String>> symbolPerMeasureKind;

	public static UnitsOfMeasurementProperties INSTANCE = null;

	private UnitsOfMeasurementProperties() {
		init();
	}

	public synchronized static UnitsOfMeasurementProperties getInstance() {
		if (INSTANCE == null)
			INSTANCE = new UnitsOfMeasurementProperties();
		return INSTANCE;
	}

	void init() {
		symbolPerMeasureKind = new HashMap<String, ArrayList<String>>();
		try {
			final FileReader fr = new FileReader(
					Resource.getExpandedPath("resource://units-measurement/symbols.csv"));

			final BufferedReader br = new BufferedReader(fr);

			String line = br.readLine();
			String[] tmp;
			while (line != null) {
				tmp = line.split(",");
				// Lines that do not split into exactly two fields are skipped, blank lines
				// included.
				if (tmp.length == 2) {
					if (!symbolPerMeasureKind.containsKey(tmp[0]))
						symbolPerMeasureKind.put(tmp[0], new ArrayList<String>());
					symbolPerMeasureKind.get(tmp[0]).add(tmp[1]);
				}
				line = br.readLine();
			}

			br.close();
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

	public ArrayList<String> getSymbols(String kind) {
		// Null for a kind that is not in the file.
		return symbolPerMeasureKind.get(kind);
	}

	public Set<String> getMeasureType() {
		return symbolPerMeasureKind.keySet();
	}

	public HashMap<String, ArrayList<String>> getSymbolMapping() {
		return symbolPerMeasureKind;
	}
}
