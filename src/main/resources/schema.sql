-- TerraJobs tables, named as jobs_table_name and settings_tablename in config.yml. Safe to run again.
CREATE TABLE IF NOT EXISTS jobs (
  player_name VARCHAR(16) NOT NULL,
  mxp INT NOT NULL DEFAULT 0,
  mlvl INT NOT NULL DEFAULT 0,
  mneed INT NOT NULL DEFAULT 100,
  mrewards INT NOT NULL DEFAULT 0
);

-- One message setting per ore: 1 shows the xp gain message, 0 hides it.
CREATE TABLE IF NOT EXISTS jobs_settings (
  player_name VARCHAR(16) NOT NULL,
  stone INT NOT NULL DEFAULT 1,
  coal INT NOT NULL DEFAULT 1,
  redstone INT NOT NULL DEFAULT 1,
  lapis INT NOT NULL DEFAULT 1,
  iron INT NOT NULL DEFAULT 1,
  gold INT NOT NULL DEFAULT 1,
  diamond INT NOT NULL DEFAULT 1,
  emerald INT NOT NULL DEFAULT 1
);
