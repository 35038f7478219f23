// Stand-in for Bukkit's FileConfiguration: values read from YAML, looked up by dotted paths, with defaults behind them.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FileConfiguration
{
	protected Map<String, Object> values = new LinkedHashMap<>();
	protected final Map<String, Object> defaults = new LinkedHashMap<>();

	public Object get(String path)
	{
		Object value = values;
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>)value).get(key) : null;
		}
		return value != null ? value : defaults.get(path);
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	/**
	 * Defaults always count here, while Bukkit's isSet ignores defaults unless copyDefaults is on.
	 */
	public boolean isSet(String path) { return get(path) != null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return getBoolean(path, false); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List<?> items)
		{
			for(Object o : items) list.add(String.valueOf(o));
		}
		return list;
	}
}
