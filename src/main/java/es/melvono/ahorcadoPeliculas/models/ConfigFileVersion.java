/*
 * DBFlow model holding a single version string, which its adapter uses as the table's primary key.
 */
package es.melvono.ahorcadoPeliculas.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ConfigFileVersion extends BaseModel{

    public String version;

    public ConfigFileVersion() {
    }

    public ConfigFileVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }
}
