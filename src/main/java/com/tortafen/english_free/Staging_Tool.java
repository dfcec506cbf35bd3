/*
 * Lets the user pick T, N and M categories from three spinners and shows the stage for that
 * combination. The adapter of s1 is set up once, but each choice in s1 swaps the lists in s2 and
 * s3 so they only offer categories that fit the chosen T. A single listener class serves all three
 * spinners and tells them apart by the ids set in onCreate. Every selection stores the spinner's
 * label and position in shared fields, refreshes the three label views, and then looks up the
 * stage from the positions i, j and k in a nested switch.
 */
package com.tortafen.english_free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class Staging_Tool extends Activity {
	private Spinner s1;
	private Spinner s2;
	private Spinner s3;
	private TextView tumorValue;
	private TextView nodeValue;
	private TextView metastasisValue;
	/**
	 * The labels last chosen in s1, s2 and s3, shown in tumorValue, nodeValue and
	 * metastasisValue.
	 */
	private String tumorLabel;
	private String nodeLabel;
	private String metastasisLabel;
	/**
	 * Shows stg after every selection; stg is a field, so it keeps its value between calls.
	 */
	private TextView stage;
	private String stg;
	/**
	 * Positions 0 to 3 are the size subgroups and 4 to 7 are T1 to T4; the position, stored in i,
	 * decides which lists s2 and s3 get and which branch of the stage lookup runs.
	 */
	private String[] Tumor = { "T1a (< 2 cm)", "T1b (> 2-3 cm)",
			"T2a (>3-5 cm)", "T2b (>5-7 cm)", "T1", "T2", "T3", "T4", };
	private String[] Node = { "N0", "N1", "N2", "N3" };
	private String[] Node1 = { "N1", "N2", "N3" };
	/**
	 * The only M list offered while s1 is at positions 0 to 3, so k stays 0 there.
	 */
	private String[] Metastasis = { "M0" };
	/**
	 * Loaded for s1 positions 6 and 7, where the lookup reads k = 1 and k = 2 as the two M1
	 * entries.
	 */
	private String[] Metastasis1 = { "M0", "M1a", "M1b" };
	/**
	 * With Metastasis2 loaded, position 0 means M1a, not M0.
	 */
	private String[] Metastasis2 = { "M1a", "M1b" };

	/**
	 * Replaced with new adapters whenever s1 reports a selection, so they always hold the lists s2
	 * and s3 currently show.
	 */
	ArrayAdapter<String> adapter3;
	ArrayAdapter<String> adapter4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Staging Tools");
		setContentView(R.layout.stagingtoolxml);
		tumorValue = findViewById(R.id.tumorvalue1);
		nodeValue = findViewById(R.id.tumorvalue2);
		metastasisValue = findViewById(R.id.tumorvalue3);
		stage = findViewById(R.id.TextView01);
		s1 = findViewById(R.id.addMedicine_spinner1);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Tumor);
		adapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1.setAdapter(adapter2);
		// The ids 1, 2 and 3 let the shared listener tell the spinners apart
		s1.setId(1);
		s1.setOnItemSelectedListener(new MyOnItemSelectedListener());
		s2 = findViewById(R.id.addMedicine_spinner2);
		adapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Node);
		adapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s2.setAdapter(adapter3);
		s2.setId(2);
		s2.setOnItemSelectedListener(new MyOnItemSelectedListener());
		s3 = findViewById(R.id.addMedicine_spinner3);
		s3.setId(3);
		adapter4 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Metastasis);

		adapter4
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s3.setAdapter(adapter4);
		s3.setOnItemSelectedListener(new MyOnItemSelectedListener());
	}

	/**
	 * Last positions reported by s1, s2 and s3. They start at 0 and change only when their own
	 * spinner reports a selection, so a new s2 or s3 list does not by itself reset j or k.
	 */
	int i = 0;
	int j = 0;
	int k = 0;

	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		/**
		 * For a T choice, this also rebuilds the lists of s2 and s3 before the lookup runs. For
		 * any choice, it then reads the stage from the stored i, j and k.
		 */
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			if (parent.getId() == 1) {
				tumorLabel = parent.getItemAtPosition(pos).toString();
				i = pos;
				// T1a to T2b (positions 0 to 3) get every N category and M0 only.
				if (i <= 3) {
					adapter3 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Node);

					adapter3
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Apply the adapter to the spinner
					s2.setAdapter(adapter3);

					adapter4 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Metastasis);

					adapter4
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s3.setAdapter(adapter4);
				} else if (i == 4 || i == 5) {

					adapter3 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Node);

					adapter3
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Apply the adapter to the spinner
					s2.setAdapter(adapter3);

					adapter4 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Metastasis2);

					adapter4
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s3.setAdapter(adapter4);
				} else if (i == 8) {
					adapter4 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Metastasis2);

					adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s3.setAdapter(adapter4);
					adapter3 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Node1);

					adapter3
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Apply the adapter to the spinner
					s2.setAdapter(adapter3);
				} else {
					adapter3 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Node);

					adapter3
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					// Apply the adapter to the spinner
					s2.setAdapter(adapter3);

					adapter4 = new ArrayAdapter<String>(Staging_Tool.this,
							android.R.layout.simple_spinner_item, Metastasis1);

					adapter4
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s3.setAdapter(adapter4);
				}

			} else if (parent.getId() == 2) {
				nodeLabel = parent.getItemAtPosition(pos).toString();
				j = pos;
			} else if (parent.getId() == 3) {
				metastasisLabel = parent.getItemAtPosition(pos).toString();
				k = pos;
			}
			// All three views are set on every call, whichever spinner fired, so they always match
			// the stored labels; a label stays null until its spinner has reported once.
			tumorValue.setText(tumorLabel);
			nodeValue.setText(nodeLabel);
			metastasisValue.setText(metastasisLabel);

			// Looks up the stage by i, then j, then k. Example: T3 (i = 6), N1 (j = 1), M0 (k = 0)
			// leads to case 6, case 1, case 0 and sets "111A". If a combination has no matching
			// case, stg is left as it was.
			switch (i) {
			// Positions 0 and 1 (T1a, T1b) give the same stages, and only k = 0 is handled because
			// s3 offers only M0 here.
			case 0:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "1A";
						break;
					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "11A";
						break;
					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					}
					break;

				}
				break;
			case 1:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "1A";
						break;
					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "11A";
						break;
					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					}
					break;

				}
				break;
			// Matches the two rows above except that N0 gives "1B".
			case 2:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "1B";
						break;
					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "11A";
						break;
					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					}

					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					}
				}
				break;
			// Here N0 gives "11A" and N1 gives "11B"; N2 and N3 give the same stages as the rows
			// above.
			case 3:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "11A";
						break;
					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "11B";
						break;
					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					}
				}
				break;
			// s3 holds Metastasis2 here, so k = 0 and k = 1 are M1a and M1b.
			case 4:
				// Every N and M combination maps to "IV" for this T.
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				}
				break;
			// Same as case 4: every N and M combination gives "IV".
			case 5:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				}
				break;
			// s3 holds Metastasis1 here, so k = 0 is M0 and only that column varies with the N
			// category.
			case 6:
				// For k = 1 or 2 the result is always "IV", whatever the N category.
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "11B";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				}
				break;
			// For T4 with M0, N0 and N1 give "111A" and N2 and N3 give "111B"; for k = 1 or 2 the
			// result is "IV".
			case 7:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "111A";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 3:
					switch (k) {
					case 0:
						stg = "111B";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				}
				break;
			case 8:
				switch (j) {
				case 0:
					switch (k) {
					case 0:
						stg = "0";
						break;
					case 1:
						stg = "IV";
						break;
					case 2:
						stg = "IV";
						break;

					}
					break;
				case 1:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;

					}
					break;
				case 2:
					switch (k) {
					case 0:
						stg = "IV";
						break;
					case 1:
						stg = "IV";
						break;
					}
					break;
				}
				break;
			}
			// Applies stg after the lookup, so a combination with no matching case shows the stage
			// from the previous selection again.
			stage.setText(stg);
		}

		/**
		 * No action, so the stored labels, positions and stage stay as they were.
		 */
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}
