/*
 * Stand-in for DBFlow's ConditionGroup (DBFlow is served by no registry here): a where clause
 * with a ? for each value, and the values to bind to them.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConditionGroup {

  private final StringBuilder query;
  private final List<String> args = new ArrayList<>();

  public ConditionGroup(String query, String... args) {
    this.query = new StringBuilder(query);
    this.args.addAll(Arrays.asList(args));
  }

  public static ConditionGroup clause() {
    return new ConditionGroup("");
  }

  public ConditionGroup and(ConditionGroup condition) {
    query.append(query.length() == 0 ? "" : " AND ").append('(').append(condition.query).append(')');
    args.addAll(condition.args);
    return this;
  }

  public String getQuery() {
    return query.toString();
  }

  public String[] getArgs() {
    return args.toArray(new String[0]);
  }
}
