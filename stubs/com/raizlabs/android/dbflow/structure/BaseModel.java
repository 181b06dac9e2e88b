/*
 * Stand-in for DBFlow's BaseModel (DBFlow is served by no registry here): a row that saves and
 * deletes itself through its class's ModelAdapter.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

  @SuppressWarnings("unchecked")
  public void save() {
    ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
    adapter.save(this);
  }

  @SuppressWarnings("unchecked")
  public void delete() {
    ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
    adapter.delete(this);
  }
}
